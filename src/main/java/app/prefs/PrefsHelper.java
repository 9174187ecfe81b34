/*
 * Reads and writes small values in private SharedPreferences through the app context. Int and long
 * accessors take an optional store name, while boolean and string accessors only reach the default
 * store. Writes use apply, which updates the in-memory values at once and saves them to disk in
 * the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.android.util.AppContextHolder;

/**
 * SharedPreferences access by key for the app's small settings stores: the default store, or the
 * store named by the caller.
 */
public class PrefsHelper {

    public static SharedPreferences getSharedPreferences(String name) {
        Context context = AppContextHolder.INSTANCE.requireContext();
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences defaultStore() {
        // The default store is named after the package, so app.demo reads app.demo_preferences.
        return getSharedPreferences(AppContextHolder.INSTANCE.requireContext().getPackageName() + "_preferences");
    }

    private static SharedPreferences store(String name) {
        // A null name means the default store; the overloads without a name pass null.
        return name == null ? defaultStore() : getSharedPreferences(name);
    }

    public static int getInt(String key, int defaultValue) {
        return getInt(key, defaultValue, null);
    }

    public static int getInt(String key, int defaultValue, String storeName) {
        // A missing key returns defaultValue; a key stored with another type makes
        // SharedPreferences throw ClassCastException.
        return store(storeName).getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        putInt(key, value, null);
    }

    public static void putInt(String key, int value, String storeName) {
        store(storeName).edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return getLong(key, defaultValue, null);
    }

    public static long getLong(String key, long defaultValue, String storeName) {
        return store(storeName).getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        putLong(key, value, null);
    }

    public static void putLong(String key, long value, String storeName) {
        store(storeName).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return defaultStore().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        defaultStore().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        // Returns null when the key is missing and null was passed as defaultValue.
        return defaultStore().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        defaultStore().edit().putString(key, value).apply();
    }
}
