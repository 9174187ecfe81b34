/*
 * Maps a JSON object into a configuration record with a version, title, summary, footer, a list of
 * ConfigEntry objects and a list of LinkInfo. Entries come from a nested JSON array, while links
 * and each entry's tags are held as a string that is parsed again as a JSON array. Parsing stops
 * at the first JSONException, so later fields keep their previous values and the lists hold only
 * what was added before it.
 */
package app.data;

import app.ad.resolve.StringLookup;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigData {
    public int version;
    public List<ConfigEntry> entries;
    public String title;
    public String summary;
    public List<LinkInfo> links;
    public String footer;

    /**
     * A null root returns early and leaves every field untouched, so on a fresh object the lists
     * stay null.
     */
    public void fromJson(JSONObject root) {
        if (root == null) {
            return;
        }
        try {
            // The list is replaced on each call, so calling fromJson twice does not append to
            // earlier results.
            entries = new ArrayList<>();
            JSONArray entryArray = root.optJSONArray(StringLookup.lookup("",""));
            // A missing or empty array leaves an empty list rather than null.
            if (entryArray != null && entryArray.length() > 0) {
                for (int i = 0; i < entryArray.length(); i++) {
                    ConfigEntry entry = new ConfigEntry();
                    // getJSONObject throws when an element is not an object, which ends the whole
                    // parse in the catch below.
                    entry.fromJson(entryArray.getJSONObject(i));
                    entries.add(entry);
                }
            }
            title = root.optString(StringLookup.lookup("",""));
            summary = root.optString(StringLookup.lookup("",""));
            links = new ArrayList<>();
            footer = root.optString(StringLookup.lookup("",""));
            version = root.optInt(StringLookup.lookup("",""));
            // optString yields the array's text whether the value is a real JSON array or a string
            // holding one, so both forms reach the parse below. An empty or absent value leaves
            // links empty.
            String linkArray = root.optString(StringLookup.lookup("",""));
            if (!TextUtils.isEmpty(linkArray)) {
                JSONArray array = new JSONArray(linkArray);
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        LinkInfo info = new LinkInfo();
                        info.fromJson(array.getJSONObject(i));
                        links.add(info);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * As an inner class, each ConfigEntry is tied to an enclosing ConfigData instance.
     */
    public class ConfigEntry {
        public ImageInfo banner;
        public String url;
        public String label;
        public int rank;
        /**
         * The default of 2 holds only until fromJson runs; after that, optInt sets it to 0 when
         * the key is absent.
         */
        public int style = 2;
        public String type;
        public String icon;
        public String target;
        public List<LinkInfo> tags;
        public String detail;

        public void fromJson(JSONObject root) {
            if (root == null) {
                return;
            }
            try {
                banner = new ImageInfo();
                // banner is always created, even when the nested object is absent;
                // ImageInfo.fromJson then returns early and leaves its fields null.
                banner.fromJson(root.optJSONObject(StringLookup.lookup("","")));
                label = root.optString(StringLookup.lookup("",""));
                type = root.optString(StringLookup.lookup("",""));
                icon = root.optString(StringLookup.lookup("",""));
                url = root.optString(StringLookup.lookup("",""));
                rank = root.optInt(StringLookup.lookup("",""));
                style = root.optInt(StringLookup.lookup("",""));
                target = root.optString(StringLookup.lookup("",""));
                tags = new ArrayList<>();
                // Tags use the same string-encoded array form as the links in ConfigData.
                String tagsString = root.optString(StringLookup.lookup("",""));
                if (!TextUtils.isEmpty(tagsString)) {
                    JSONArray array = new JSONArray(tagsString);
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            LinkInfo tag = new LinkInfo();
                            tag.fromJson(array.getJSONObject(i));
                            tags.add(tag);
                        }
                    }
                }
                detail = root.optString(StringLookup.lookup("",""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
