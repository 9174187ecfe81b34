/*
 * Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly:crashreport). The served AAR carries
 * its native crash handler (libBugly_Native.so, Android ABIs only) and uploads to Bugly's servers from its
 * own threads once initialised, which the JVM that runs the app under Robolectric can't host. This plain
 * stand-in keeps the members the app calls (AppInitializer): it records the strategy, app id, device and
 * user ids, and reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;
    private static String deviceId;
    private static String userId;
    private static boolean developmentDevice;
    private static UserStrategy strategy;

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void setDeviceId(Context context, String deviceId) {
        CrashReport.deviceId = deviceId;
    }

    public static void setUserId(Context context, String userId) {
        CrashReport.userId = userId;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getUserId() {
        return userId;
    }

    public static UserStrategy getStrategy() {
        return strategy;
    }

    public static class UserStrategy {
        private String deviceModel;
        private String appChannel;
        private String appVersion;
        private String appPackageName;

        public UserStrategy(Context context) {
        }

        public UserStrategy setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public UserStrategy setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public UserStrategy setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public String getAppChannel() {
            return appChannel;
        }
    }
}
