/*
 * Builds an item from a JSON object: a name, a detail filled by ItemListParser and a nested
 * ConfigData. Any exception is printed and skips the steps that follow it.
 */
package app.data;

import app.ad.resolve.StringLookup;

import org.json.JSONObject;

public class ItemInfo {
    public String name;
    public ItemListParser detail;
    public ConfigData config;

    public void fromJson(JSONObject root) {
        if (root == null) {
            return;
        }
        try {
            name = root.optString(StringLookup.lookup("",""));
            detail = new ItemListParser();
            detail.parseItems(root.optJSONObject(StringLookup.lookup("","")));
            config = new ConfigData();
            // A missing nested object is passed on as null, which ConfigData.fromJson handles by
            // returning early.
            config.fromJson(root.optJSONObject(StringLookup.lookup("","")));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
