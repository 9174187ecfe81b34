/*
 * Fills the ad record fields inherited from AdInfoRecord from a JSON response, and exposes them
 * through the parent's toMap unchanged. parseJson reads each value with optString or optInt, so a
 * missing key leaves an empty string or zero rather than throwing. Every key name comes from
 * StringLookup.resolve. A fallback title is set only when the response contains one particular
 * key. It then tries the title first and two further keys in turn.
 */
package app.ad.config;

import ads.base.AdInfoRecord;

import app.ad.resolve.StringLookup;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class AdConfig extends AdInfoRecord {
    public static final String KEY_PREFIX = StringLookup.resolve("", "");

    @Override
    public HashMap toMap() {
        return super.toMap();
    }


    /**
     * Any exception is swallowed. Fields assigned before the failure keep their new values, and
     * the rest keep whatever they held before.
     */
    public void parseJson(JSONObject response) {
        try {
            this.sourceId = response.optString(StringLookup.resolve("", ""));
            this.sourceName = response.optString(StringLookup.resolve("", ""));
            this.url = response.optString(StringLookup.resolve("", ""));
            this.imageUrl4 = response.optString(StringLookup.resolve("", ""));
            this.videoUrl = response.optString(StringLookup.resolve("", ""));
            this.landingUrl2 = response.optString(StringLookup.resolve("", ""));
            this.packageName = response.optString(StringLookup.resolve("", ""));
            this.appName = response.optString(StringLookup.resolve("", ""));
            this.description2 = response.optString(StringLookup.resolve("", ""));
            this.interactionType = response.optInt(StringLookup.resolve("", ""));
            this.width = response.optInt(StringLookup.resolve("", ""));
            this.height = response.optInt(StringLookup.resolve("", ""));
            this.title2 = response.optString(StringLookup.resolve("", ""));
            this.buttonText = response.optString(StringLookup.resolve("", ""));
            this.iconUrl2 = response.optString(StringLookup.resolve("", ""));
            this.extra = response.optString(StringLookup.resolve("", ""));

            if (response.has(StringLookup.resolve("", ""))) {
                // This starts from title2 as read above, so the block must stay after that
                // assignment. If the guard key is absent, fallbackTitle is left untouched.
                this.fallbackTitle = title2;
                if (TextUtils.isEmpty(fallbackTitle)) {
                    this.fallbackTitle = response.optString(StringLookup.resolve("", ""));
                }

                // This runs only when both title2 and the first fallback key gave an empty or null
                // value.
                if (TextUtils.isEmpty(fallbackTitle)) {
                    this.fallbackTitle = response.optString(StringLookup.resolve("", ""));
                }
            }
        } catch (Exception e) {
        }
    }
}
