/* Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.MobadsPermissionSettings: permission switches, kept. */
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    /**
     * The switches are only stored and nothing here reads them; the real SDK acts on them.
     */
    private static boolean deviceId, appList, location, storage;

    private MobadsPermissionSettings() {}

    public static void setPermissionReadDeviceID(boolean b) { deviceId = b; }

    public static void setPermissionAppList(boolean b) { appList = b; }

    public static void setPermissionLocation(boolean b) { location = b; }

    public static void setPermissionStorage(boolean b) { storage = b; }
}
