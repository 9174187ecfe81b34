/* Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.KsAdSDK: init succeeds (records the config); the load manager serves placeholders. */
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static Context appContext;
    private static SdkConfig config;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {}

    public static boolean init(Context context, SdkConfig sdkConfig) {
        appContext = context == null ? null : context.getApplicationContext();
        config = sdkConfig;
        return true;
    }

    public static KsLoadManager getLoadManager() { return LOAD_MANAGER; }

    static Context context() { return appContext; }

    public static SdkConfig getConfig() { return config; }
}
