/*
 * Copies four values from a JSON object into an image record. Absent string keys read as the empty
 * string and an absent width as 0, while a null object leaves all fields untouched.
 */
package app.data;

import app.ad.resolve.StringLookup;

import org.json.JSONObject;

public class ImageInfo {
    public String imageUrl;
    public int width;
    public String caption;
    public String altText;

    public void fromJson(JSONObject root) {
        if (root == null) {
            return;
        }
        imageUrl = root.optString(StringLookup.lookup("",""));
        width = root.optInt(StringLookup.lookup("",""));
        caption = root.optString(StringLookup.lookup("",""));
        altText = root.optString(StringLookup.lookup("",""));
    }
}
