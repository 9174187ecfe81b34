/* Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.TTAdSdk: init succeeds at once; hands out the ad manager. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig config) {}

    public static TTAdManager getAdManager() { return MANAGER; }
}
