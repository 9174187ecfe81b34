/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATSDK: init succeeds and records its settings; nothing is sent. */
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ATSDK {
    private static boolean networkLogDebug;
    private static String appId;
    private static String appKey;
    private static ATPrivacyConfig privacyConfig;
    private static final Map<String, Object> customMap = new HashMap<>();

    private ATSDK() {}

    public interface DeviceInfoCallback {
        void deviceInfo(String info);
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    public static void setNetworkLogDebug(boolean debug) { networkLogDebug = debug; }

    public static boolean isNetworkLogDebug() { return networkLogDebug; }

    public static void integrationChecking(Context context) {}

    /** Tells the callback this device's test-mode info (here: the package name). */
    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        if (callback != null) callback.deviceInfo(context == null ? "" : context.getPackageName());
    }

    public static void setATPrivacyConfig(ATPrivacyConfig config) { privacyConfig = config; }

    public static void initCustomMap(Map<String, ?> map) {
        customMap.clear();
        if (map != null) customMap.putAll(map);
    }

    public static String getAppId() { return appId; }
}
