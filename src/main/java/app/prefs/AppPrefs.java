/*
 * Typed getters and setters over PrefsHelper for counters and timestamps, each backed by a key
 * constant resolved at class load. The per-index variants build their key by formatting a pattern
 * with the int index, so each index gets its own entry. Getters fall back to 0, 0L, false or an
 * empty string when nothing is stored. Methods pair by the key they share rather than by their
 * names: for example, setLastCheck writes what getStartTime reads.
 */
package app.prefs;

import app.ad.resolve.StringLookup;

public class AppPrefs {

    /**
     * 24 hours × 3,600,000 ms per hour = 86,400,000 ms.
     */
    public static final long dayMillis = 86400000L;

    public static final String startTimeKey = StringLookup.lookup("", "");
    public static final String installTimeKey = StringLookup.lookup("", "");
    public static final String weeklyCheckPattern = StringLookup.lookup("", "");
    public static final String sessionStartKey = StringLookup.lookup("", "");
    public static final String sessionCountPattern = StringLookup.lookup("", "");
    public static final String lastLaunchKey = StringLookup.lookup("", "");
    public static final String eventTimePattern = StringLookup.lookup("", "");
    public static final String lastEventKey = StringLookup.lookup("", "");
    public static final String eventCountPattern = StringLookup.lookup("", "");
    public static final String eventFlagPattern = StringLookup.lookup("", "");
    public static final String trackingTimeKey = StringLookup.lookup("", "");
    public static final String userIdKey = StringLookup.lookup("", "");
    public static final String flagKey = StringLookup.lookup("", "");
    public static final String resetKey = StringLookup.lookup("", "");
    public static final String sessionIdKey = StringLookup.lookup("", "");
    public static final String deviceIdKey = StringLookup.lookup("", "");
    public static final String lastCheckKey = StringLookup.lookup("", "");

    /**
     * Reads the int under startTimeKey, the same entry that setStartCount writes.
     */
    public static int getUserId() {
        return PrefsHelper.getInt(startTimeKey, 0);
    }

    public static void setStartCount(int value) {
        PrefsHelper.putInt(startTimeKey, value);
    }

    public static long getInstallTime() {
        return PrefsHelper.getLong(installTimeKey, 0L);
    }

    public static void setInstallTime(long value) {
        PrefsHelper.putLong(installTimeKey, value);
    }

    /**
     * Reads trackingTimeKey, which storeTrackingTime writes.
     */
    public static long getLastCheck() {
        return PrefsHelper.getLong(trackingTimeKey, 0L);
    }

    /**
     * Reads lastCheckKey, which setLastSeenTime writes; UpdateChecker compares this value with the
     * current time against a one-week interval.
     */
    public static long getTrackingTime() {
        return PrefsHelper.getLong(lastCheckKey, 0L);
    }

    /**
     * Index 3 and index 4 format to separate keys; getEventCount reads the same entry back for a
     * given index.
     */
    public static void setWeeklyCheck(int key, long value) {
        String formattedKey = String.format(weeklyCheckPattern, key);
        PrefsHelper.putLong(formattedKey, value);
    }

    /**
     * Reads lastLaunchKey, which setLastCheck writes and PreferenceStore.recordEventAndStore
     * updates on every recorded event.
     */
    public static long getStartTime() {
        return PrefsHelper.getLong(lastLaunchKey, 0L);
    }

    public static long getTrackingStart() {
        return PrefsHelper.getLong(userIdKey, 0L);
    }

    public static void setTrackingStart(long value) {
        PrefsHelper.putLong(userIdKey, value);
    }

    public static void setLastCheck(long value) {
        PrefsHelper.putLong(lastLaunchKey, value);
    }

    /**
     * Shares sessionStartKey with setLastLaunch.
     */
    public static int getLastLaunchCount() {
        return PrefsHelper.getInt(sessionStartKey, 0);
    }

    public static String getDeviceId() {
        return PrefsHelper.getString(deviceIdKey, "");
    }

    public static String getSessionId() {
        return PrefsHelper.getString(sessionIdKey, "");
    }

    public static void setDeviceId(String value) {
        PrefsHelper.putString(deviceIdKey, value);
    }

    public static long getLastEvent() {
        return PrefsHelper.getLong(lastEventKey, 0L);
    }

    public static void setLastSeen(long value) {
        PrefsHelper.putLong(lastEventKey, value);
    }

    public static int getSessionCount(int key) {
        String formattedKey = String.format(sessionCountPattern, key);
        int defaultVal = 0;
        return PrefsHelper.getInt(formattedKey, defaultVal);
    }

    public static void setSessionCount(int key, int count) {
        String formattedKey = String.format(sessionCountPattern, key);
        PrefsHelper.putInt(formattedKey, count);
    }

    public static void setLastLaunch(int value) {
        PrefsHelper.putInt(sessionStartKey, value);
    }

    public static void setSessionId(String value) {
        PrefsHelper.putString(sessionIdKey, value);
    }

    /**
     * Formats weeklyCheckPattern, so it returns the value that setWeeklyCheck stored for the same
     * index.
     */
    public static long getEventCount(int key) {
        String formattedKey = String.format(weeklyCheckPattern, key);
        return PrefsHelper.getLong(formattedKey, 0L);
    }

    /**
     * EventLogger.recordEvent writes this per-index time unless that index's flag is 7.
     */
    public static long getEventTime(int key) {
        String formattedKey = String.format(eventTimePattern, key);
        return PrefsHelper.getLong(formattedKey, 0L);
    }

    public static void setEventTime(int key, long value) {
        String formattedKey = String.format(eventTimePattern, key);
        PrefsHelper.putLong(formattedKey, value);
    }

    public static long getEventLong(int key) {
        String formattedKey = String.format(eventCountPattern, key);
        return PrefsHelper.getLong(formattedKey, 0L);
    }

    public static void setEventLong(int key, long value) {
        String formattedKey = String.format(eventCountPattern, key);
        PrefsHelper.putLong(formattedKey, value);
    }

    /**
     * When this returns 7 for an index, EventLogger.recordEvent skips updating that index's event
     * time.
     */
    public static int getEventFlag(int key) {
        String formattedKey = String.format(eventFlagPattern, key);
        return PrefsHelper.getInt(formattedKey, 0);
    }

    public static void setEventFlagValue(int key, int value) {
        String formattedKey = String.format(eventFlagPattern, key);
        PrefsHelper.putInt(formattedKey, value);
    }

    /**
     * Writes lastCheckKey, which getTrackingTime reads; UpdateChecker calls this once the stored
     * value is more than a week old.
     */
    public static void setLastSeenTime(long value) {
        PrefsHelper.putLong(lastCheckKey, value);
    }

    /**
     * Uses the caller's key as given, with no pattern formatting; it pairs with
     * setTimestampForKey.
     */
    public static long getLongByKey(String key) {
        long defaultVal = 0L;
        return PrefsHelper.getLong(key, defaultVal);
    }

    public static boolean getFlag() {
        boolean defaultVal = false;
        return PrefsHelper.getBoolean(flagKey, defaultVal);
    }

    public static void setFlag(boolean value) {
        PrefsHelper.putBoolean(flagKey, value);
    }

    /**
     * Stores the current wall-clock milliseconds under the raw key, so getLongByKey on that key
     * returns when this last ran.
     */
    public static void setTimestampForKey(String key) {
        PrefsHelper.putLong(key, System.currentTimeMillis());
    }

    public static void storeTrackingTime(long value) {
        PrefsHelper.putLong(trackingTimeKey, value);
    }
}
