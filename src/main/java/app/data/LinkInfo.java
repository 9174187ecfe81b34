/*
 * Copies a title, url and description from a JSON object; missing keys become empty strings and a
 * null object leaves the fields untouched.
 */
package app.data;

import app.ad.resolve.StringLookup;

import org.json.JSONObject;

public class LinkInfo {
    public String title;
    public String url;
    public String description;

    public void fromJson(JSONObject root) {
        if (root == null) {
            return;
        }
        title = root.optString(StringLookup.lookup("",""));
        url = root.optString(StringLookup.lookup("",""));
        description = root.optString(StringLookup.lookup("",""));
    }
}
