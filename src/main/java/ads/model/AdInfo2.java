/*
 * Builds an ad record from a JSON response, adds an eCPM level to the key/value map that the
 * parent record produces, and turns a numeric ad pattern type into a label. The fill step is the
 * only code here that sets the content fields, and the subclasses in this package build on the
 * same map. Each subclass wraps a live ad object and puts extra values into the map after calling
 * this class's toMap. Every key and label string comes from StringLookup at the point where it is
 * used.
 */
package ads.model;

import app.ad.resolve.StringLookup;
import ads.base.AdInfoRecord;
import ads.cluster.LookupFormatter;
import strings.StringFormatter;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class AdInfo2 extends AdInfoRecord {
    /**
     * These sixteen public keys are each resolved once, when the class is initialized, so callers
     * that read them do not repeat the lookup.
     */
    public static final String paramKey01 = StringLookup.lookup("", "");
    public static final String paramKey02 = StringLookup.lookup("", "");
    public static final String paramKey03 = StringLookup.lookup("", "");
    public static final String paramKey04 = StringLookup.lookup("", "");
    public static final String paramKey05 = StringLookup.lookup("", "");
    public static final String paramKey06 = StringLookup.lookup("", "");
    public static final String paramKey07 = StringLookup.lookup("", "");
    public static final String paramKey08 = StringLookup.lookup("", "");
    public static final String paramKey09 = StringLookup.lookup("", "");
    public static final String paramKey10 = StringLookup.lookup("", "");
    public static final String paramKey11 = StringLookup.lookup("", "");
    public static final String paramKey12 = StringLookup.lookup("", "");
    public static final String paramKey13 = StringLookup.lookup("", "");
    public static final String paramKey14 = StringLookup.lookup("", "");
    public static final String paramKey15 = StringLookup.lookup("", "");
    public static final String paramKey16 = StringLookup.lookup("", "");
    /**
     * fillFromJson sets this field, and toMap adds it only when it is non-empty.
     */
    public String ecpmLevel;
    public String extraData;

    /**
     * Codes 1 to 4 each return their own fixed looked-up label. Any other value, such as 0 or 7,
     * goes to LookupFormatter.format, which also receives the number itself.
     */
    public static String patternTypeName(int i) {
        if (i == 1) {
            return StringLookup.lookup("", "");
        } else if (i == 2) {
            return StringLookup.lookup("", "");
        } else if (i == 3) {
            return StringLookup.lookup("", "");
        } else if (i == 4) {
            return StringLookup.lookup("", "");
        } else {
            return LookupFormatter.format("", "", new StringBuilder(), i);
        }
    }

    @Override
    public HashMap toMap() {
        HashMap map = super.toMap();
        // TextUtils.isEmpty treats null and "" alike, so an eCPM level that was never filled adds
        // no entry.
        if (!TextUtils.isEmpty(ecpmLevel)) map.put(StringLookup.lookup("", ""), ecpmLevel);
        return map;
    }

    /**
     * Each call overwrites the fields it covers. optString gives "" for a missing key and optInt
     * gives 0, so after a call these fields are empty rather than null, and values from an earlier
     * fill do not survive.
     */
    public void fillFromJson(JSONObject data) {
        title3 = data.optString(StringLookup.lookup("", ""));
        description3 = data.optString(StringLookup.lookup("", ""));
        iconUrl3 = data.optString(StringLookup.lookup("", ""));
        landingUrl3 = data.optString(StringLookup.lookup("", ""));
        brandName = data.optString(StringLookup.lookup("", ""));
        videoUrl = data.optString(StringLookup.lookup("", ""));
        imageUrl = data.optString(StringLookup.lookup("", ""));
        clickUrl2 = data.optString(StringLookup.lookup("", ""));

        // When the nested object is absent, the package, version, download URL and SDK name keep
        // whatever values they already had.
        JSONObject app = data.optJSONObject(StringLookup.lookup("", ""));
        if (app != null) {
            packageName = app.optString(StringLookup.lookup("", ""));
            appVersion = app.optString(StringLookup.lookup("", ""));
            // The first key that is present supplies the download URL. If neither key is present,
            // the field is left unchanged.
            if (app.has(StringLookup.lookup("", ""))) {
                downloadUrl = app.optString(StringLookup.lookup("", ""));
            } else if (app.has(StringLookup.lookup("", ""))) {
                downloadUrl = app.optString(StringLookup.lookup("", ""));
            }
            if (app.has(StringLookup.lookup("", ""))) {
                sdkName = app.optString(StringLookup.lookup("", ""));
            }
            // Inside the nested info object, the brand name is used only when the top-level one
            // came back empty. The package name from this object replaces the one read from the
            // enclosing object.
            if (app.has(StringLookup.lookup("", ""))) {
                JSONObject appInfo = app.optJSONObject(StringLookup.lookup("", ""));
                if (TextUtils.isEmpty(brandName)) brandName = appInfo.optString(StringLookup.lookup("", ""));
                if (appInfo.has(StringLookup.lookup("", ""))) {
                    packageName = appInfo.optString(StringLookup.lookup("", ""));
                }
            }
        }
        requestId2 = data.optString(StringLookup.lookup("", ""));
        ecpmLevel = data.optString(StringLookup.lookup("", ""));
        extraData = data.optString(StringLookup.lookup("", ""));
        rawType = data.optInt(StringLookup.lookup("", ""));

        // This is a fallback for the image URL, used when the first key was missing or empty.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = data.optString(StringLookup.lookup("", ""));
        }

        // Both values default to 0 when their key is missing.
        duration = data.optInt(StringLookup.lookup("", ""));
        interactionType = data.optInt(StringLookup.lookup("", ""));
    }

    @Override
    public String toString() {
        // Joins a series of labelled values, each followed by a quote character, and passes the
        // text to StringFormatter.format together with sdkName and an empty string.
        return StringFormatter.format(new StringBuilder()
                .append(StringLookup.lookup("", "")).append(brandName).append('\'')
                .append(StringLookup.lookup("", "")).append(downloadUrl).append('\'')

                .append(StringLookup.lookup("", "")).append(appIcon).append('\'')
                .append(StringLookup.lookup("", "")).append(appDescription).append('\'')

                .append(StringLookup.lookup("", "")).append(deeplink).append('\'')
                .append(StringLookup.lookup("", "")).append(landingUrl3).append('\'')

                .append(StringLookup.lookup("", "")).append(imageUrl).append('\'')
                .append(StringLookup.lookup("", "")).append(downloadUrl).append('\'')
                .append(StringLookup.lookup("", "")).append(videoUrl).append('\'')
                .append(StringLookup.lookup("", "")).append(extraData).append('\'')
                .append(StringLookup.lookup("", ""))
                , sdkName, "");
    }

}
