/*
 * Keeps a short-lived boolean flag, an int and suffix-keyed longs in the SharedPreferences
 * returned by prefs(). Each change is written with commit(), which persists it before the call
 * returns. Because checkFlagExpiry refreshes the timestamp on every call, the flag lasts only
 * while calls keep arriving within flagExpiryMillis of each other. recordEventAndStore updates
 * AppPrefs entries for one event.
 */
package app.prefs;

import app.ad.resolve.StringLookup;

import app.update.EventLogger;

import android.content.SharedPreferences;

public class PreferenceStore {

    public static final long flagExpiryMillis = 30000L;

    public static final String flagKey = StringLookup.lookup("", "");
    public static final String boolKey = StringLookup.lookup("", "");
    public static final String timestampKey = StringLookup.lookup("", "");
    public static final String keyPattern = StringLookup.lookup("", "");

    /**
     * Records the time of this call and returns the stored flag; the flag is cleared
     * when the previous call was more than 30 seconds ago.
     */
    public static boolean checkFlagExpiry() {
        SharedPreferences prefs = prefs();
        long now = System.currentTimeMillis();
        long stored = prefs.getLong(timestampKey, 0);
        // The new time is written before the comparison, so the next call measures from now even
        // when this call clears the flag.
        prefs.edit().putLong(timestampKey, now).commit();

        // abs counts a clock that moved backwards as elapsed time too. Example: a first call finds
        // stored 0, so elapsed is far over 30000 and the flag is reset. A call 10,000 ms after the
        // previous one returns whatever setFlagTrue or setFlagFalse left.
        long elapsed = Math.abs(stored - System.currentTimeMillis());
        if (elapsed > flagExpiryMillis) {
            prefs.edit().putBoolean(boolKey, false).commit();
            return false;
        }

        return prefs.getBoolean(boolKey, false);
    }

    public static void setFlagTrue() {
        prefs().edit().putBoolean(boolKey, true).commit();
    }

    public static void setFlagFalse() {
        prefs().edit().putBoolean(boolKey, false).commit();
    }

    public static void setTimestampNow() {
        prefs().edit().putLong(timestampKey, System.currentTimeMillis()).commit();
    }

    public static int getIntValue() {
        String key = StringLookup.lookup("", "");
        int defaultVal = 0;
        return prefs().getInt(key, defaultVal);
    }

    public static void setIntValue(int value) {
        prefs().edit().putInt(StringLookup.lookup("", ""), value).commit();
    }

    public static long getLongValue(String suffix) {
        String key = String.format(keyPattern, suffix);
        long defaultVal = 0;
        return prefs().getLong(key, defaultVal);
    }

    public static void setLongValue(String suffix, long value) {
        String key = String.format(keyPattern, suffix);
        prefs().edit().putLong(key, value).commit();
    }

    public static void recordEventAndStore(int eventId, int flagValue) {
        long now = System.currentTimeMillis();

        // Runs before the new flag is stored, so its flag-7 check sees this event's previous
        // value; setEventTime below then stores now either way.
        EventLogger.recordEvent(eventId);
        AppPrefs.setEventFlagValue(eventId, flagValue);
        AppPrefs.setEventTime(eventId, now);
        AppPrefs.setLastCheck(now);
    }

    public static SharedPreferences prefs() {
        return PrefsHelper.getSharedPreferences(flagKey);
    }
}
