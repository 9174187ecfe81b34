/*
 * Keeps a single shared instance that reads and writes a string value directly in a private
 * SharedPreferences file. Alongside it, a long timestamp is kept in a named store through
 * PrefsHelper.
 */
package app.config;

import app.ad.resolve.StringLookup;
import app.prefs.PrefsHelper;
import app.android.util.AppContextHolder;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {
    public SharedPreferences prefs;

    public static final String storeName = StringLookup.lookup("","");
    public static String timeKey = StringLookup.lookup("","");

    /**
     * The holder's static field is initialised on first access, so the constructor, which needs
     * the app context, runs on the first call here.
     */
    public static SettingsStore getInstance() {
        return SettingsHolder.getInstance();
    }

    public SettingsStore() {
        prefs = AppContextHolder.INSTANCE.requireContext().getSharedPreferences(StringLookup.lookup("",""), Context.MODE_PRIVATE);
    }

    public String getStoredString() {
        // Returns the empty string when nothing was stored.
        return prefs.getString(StringLookup.lookup("",""), "");
    }

    public long getStoredTime() {
        // -1 marks that no time has been stored yet.
        return PrefsHelper.getLong(timeKey, -1L, storeName);
    }

    public void setStoredString(String s) {
        // apply writes to disk asynchronously, while later reads from the same preferences see the
        // new value at once.
        prefs.edit().putString(StringLookup.lookup("",""), s).apply();
    }

    public void setStoredTime(long time) {
        PrefsHelper.putLong(timeKey, time, storeName);
    }

    public static final class SettingsHolder {
        public static SettingsStore instance = new SettingsStore();

        public static SettingsStore getInstance() {
            return instance;
        }
    }
}
