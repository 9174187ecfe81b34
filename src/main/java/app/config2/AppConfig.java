/*
 * Holds app-wide static constants and mutable switches in one place. The key strings are resolved
 * through StringLookup once, when the class loads. Runtime flags such as skipUpdateFlag are read
 * by other classes, and further fields hold the context and ServiceHub.TaskLauncher collaborators.
 */
package app.config2;

import app.ad.resolve.StringLookup;

import app.base.ServiceHub;

import android.content.Context;

public class AppConfig {

    public static final int requestCode = 125;
    public static boolean debugFlagA = false;
    public static final boolean releaseBuild = false;

    public static final String nullKey = null;
    public static final String placeholderKey = null;
    public static final String sessionIdKey = StringLookup.lookup("", "");
    public static final String deviceIdKey = StringLookup.lookup("", "");
    public static final String loggerTag = StringLookup.lookup("", "");
    public static final String extraKey = StringLookup.lookup("", "");
    public static final String countKey = StringLookup.lookup("", "");
    public static final String eventKey = StringLookup.lookup("", "");
    /**
     * Evaluated once at class load, after debugFlagA has been set to false, so this holds the
     * simple name of ServiceHub.TaskLauncher. Setting debugFlagA later does not change it, and
     * EventLogger.logTag copies this value.
     */
    public static final String logTagName = debugFlagA ? StringLookup.lookup("", "") : ServiceHub.TaskLauncher.class.getSimpleName();
    public static boolean skipUpdateFlag = false;
    public static boolean firstRunFlag = false;
    public static boolean trackingFlag = false;
    public static String userIdValue = "";
    public static String lastSeenKey = "";
    public static String lastCheckKey = StringLookup.lookup("", "");
    public static Context appContext;
    public static ServiceHub.TaskLauncher.PreferenceProvider intPrefKeys;
    public static ServiceHub.TaskLauncher.BroadcastSender longPrefKeys;
    public static ServiceHub.TaskLauncher.EventListener stringPrefKeys;
    public static ServiceHub.TaskLauncher.DataProvider indexedIntKeys;

}
