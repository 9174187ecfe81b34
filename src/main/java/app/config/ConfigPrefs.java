/*
 * Static accessors for preference entries kept through PrefsHelper: a config JSON string and a
 * token in the default store, and an integer counter in a named store. loadConfig instead reads
 * the string held by SettingsStore and parses it into a ResponseData.
 */
package app.config;

import app.ad.resolve.StringLookup;
import app.data.ResponseData;
import app.prefs.PrefsHelper;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigPrefs {

    /**
     * Each key is resolved once through StringLookup when the class is loaded.
     */
    public static final String configKey = StringLookup.lookup("","");
    public static final String tokenKey = StringLookup.lookup("","");
    public static final String storeName = StringLookup.lookup("","");
    public static final String cacheKey = StringLookup.lookup("","");
    public static final String counterKey = StringLookup.lookup("","");

    public static String getConfigJson() {
        // A missing entry reads as the empty string, not null.
        return PrefsHelper.getString(configKey, "");
    }

    public static void setConfigJson(String value) {
        PrefsHelper.putString(configKey, value);
    }

    public static String getToken() {
        return PrefsHelper.getString(tokenKey, "");
    }

    public static void setToken(String token) {
        PrefsHelper.putString(tokenKey, token);
    }

    public static void setCounter(int count) {
        PrefsHelper.putInt(counterKey, count, storeName);
    }

    public static int getCounter() {
        // Defaults to 0 when the counter was never written.
        return PrefsHelper.getInt(counterKey, 0, storeName);
    }

    /**
     * Returns null when SettingsStore holds no string. When the stored string is not valid JSON,
     * the exception is only printed and the returned ResponseData is left unfilled.
     */
    public static ResponseData loadConfig() {
        ResponseData data = null;
        if (!TextUtils.isEmpty(SettingsStore.getInstance().getStoredString())) {
            data = new ResponseData();
            try {
                // Reads the same singleton as the check above, reaching it through the holder
                // directly.
                JSONObject root = new JSONObject(SettingsStore.SettingsHolder.getInstance().getStoredString());
                data.fromJson(root);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return data;
    }
}
