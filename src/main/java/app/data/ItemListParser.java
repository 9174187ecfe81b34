/*
 * Builds a list of Item values from one JSON array inside an object, filling each Item from one
 * element.
 */
package app.data;

import app.ad.resolve.StringLookup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemListParser {

    public class Item {
        public ImageInfo detail;
        public String title;
        public int quantity;
        public int total;

        /**
         * Missing keys give optString's empty string and optInt's 0; detail is created before it
         * is filled.
         */
        public void fromJson(JSONObject object) {
            if (object == null) return;

            try {
                this.detail = new ImageInfo();
                this.detail.fromJson(object.optJSONObject(StringLookup.lookup("", "")));
                this.title = object.optString(StringLookup.lookup("", ""));
                this.quantity = object.optInt(StringLookup.lookup("", ""));
                this.total = object.optInt(StringLookup.lookup("", ""));
            } catch (Throwable t) {
                t.printStackTrace();
            }

        }
    }

    public List<Item> items;

    public void parseItems(JSONObject o) {
        try {
            // items is replaced on every call, so null input or an absent or empty array leaves an
            // empty list.
            items = new ArrayList<>();
            JSONArray ja = o == null ? null : o.optJSONArray(StringLookup.lookup("", ""));
            if (ja == null || ja.length() <= 0) return;
            for (int i = 0; i < ja.length(); i++) {
                Item item = new Item();
                // A non-object element throws JSONException, which stops the loop and keeps
                // earlier items.
                item.fromJson(ja.getJSONObject(i));
                items.add(item);
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
