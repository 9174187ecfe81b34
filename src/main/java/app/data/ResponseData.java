/*
 * Top-level response record holding a message and a list of ItemInfo, each built from one element
 * of a JSON array. ConfigPrefs.loadConfig fills it from the stored settings string.
 */
package app.data;

import app.ad.resolve.StringLookup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseData {
    public String message;
    public List<ItemInfo> items;

    public void fromJson(JSONObject root) {
        if (root == null) {
            return;
        }
        try {
            message = root.optString(StringLookup.lookup("",""));
            items = new ArrayList<>();
            JSONArray array = root.optJSONArray(StringLookup.lookup("",""));
            // A missing or empty array leaves items as an empty list. A non-object element ends
            // the loop through the catch, keeping the items added so far.
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    ItemInfo item = new ItemInfo();
                    item.fromJson(array.getJSONObject(i));
                    items.add(item);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
