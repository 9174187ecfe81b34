package auth;

/**
 * The permissions the reminders ask for (the obfuscated name is the one the reminders import). Each one's id
 * prefixes its prompt counters in the prefs store.
 */
public enum LoadableAd {
    AUXILIARY_FUN, BOOT_COMPLETED, CALL, GROUP, BATTERY_OPTIMIZATIONS, NOTIFICATION_MANAGER, NOTIFY,
    PACKAGE_USAGE, POWER_PROTECT, SYSTEM_WINDOW, WALL_PAPER, WRITE_STORAGE;

    public String getAuthId() {
        return name();
    }
}
