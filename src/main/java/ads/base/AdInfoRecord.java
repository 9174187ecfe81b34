/*
 * Holds one ad's creative fields, which subclasses fill from an SDK's ad object, and turns them
 * into the key-value map an ad report carries. Several report keys have two or three candidate
 * fields, and toMap takes the first non-empty one in a fixed order. String fields enter the map
 * only when non-empty, and int fields only when non-zero.
 */
package ads.base;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * The creative details of one ad as the detail gatherers read them from an SDK's ad object;
 * {@link #toMap()} gives the non-empty ones for the ad report's content.
 */
public class AdInfoRecord {
    /**
     * title2, title3 and fallbackTitle all feed the one title key; the other numbered pairs below
     * work the same way.
     */
    public String title2;
    public String title3;
    public String fallbackTitle;
    public String description2;
    public String description3;
    public String appDescription;
    public String brandName;
    public String appName;
    public String sdkName;
    public String sourceId;
    public String sourceName;
    public String url;
    public String iconUrl2;
    public String iconUrl3;
    public String appIcon;
    public String imageUrl;
    public String imageUrl4;
    public String videoUrl;
    public String landingUrl2;
    public String landingUrl3;
    public String clickUrl2;
    public String deeplink;
    public String downloadUrl;
    public String packageName;
    public String appVersion;
    public String buttonText;
    public String requestId2;
    public String extra;
    public int rawType;
    public int duration;
    public int interactionType;
    public int width;
    public int height;

    /**
     * Keys hold String or Integer values.
     */
    public HashMap toMap() {
        HashMap<String, Object> map = new HashMap<>();
        // Example: title2 empty and title3 "Sale" give title "Sale"; fallbackTitle is used only
        // when both are empty.
        put(map, "title", TextUtils.isEmpty(title2) ? (TextUtils.isEmpty(title3) ? fallbackTitle : title3) : title2);
        put(map, "description", TextUtils.isEmpty(description2) ? description3 : description2);
        put(map, "appDescription", appDescription);
        put(map, "brandName", brandName);
        put(map, "appName", appName);
        put(map, "sdkName", sdkName);
        put(map, "sourceId", sourceId);
        put(map, "sourceName", sourceName);
        put(map, "url", url);
        put(map, "iconUrl", TextUtils.isEmpty(iconUrl2) ? iconUrl3 : iconUrl2);
        put(map, "appIcon", appIcon);
        put(map, "imageUrl", TextUtils.isEmpty(imageUrl) ? imageUrl4 : imageUrl);
        put(map, "videoUrl", videoUrl);
        put(map, "landingUrl", TextUtils.isEmpty(landingUrl2) ? landingUrl3 : landingUrl2);
        put(map, "clickUrl", clickUrl2);
        put(map, "deeplink", deeplink);
        put(map, "downloadUrl", downloadUrl);
        put(map, "packageName", packageName);
        put(map, "appVersion", appVersion);
        put(map, "buttonText", buttonText);
        put(map, "requestId", requestId2);
        put(map, "extra", extra);
        // Zero counts as unset, so a real value of 0 never reaches the map.
        if (rawType != 0) map.put("rawType", rawType);
        if (duration != 0) map.put("duration", duration);
        if (interactionType != 0) map.put("interactionType", interactionType);
        if (width != 0) map.put("width", width);
        if (height != 0) map.put("height", height);
        return map;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so neither is ever put.
     */
    private static void put(HashMap<String, Object> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) map.put(key, value);
    }
}
