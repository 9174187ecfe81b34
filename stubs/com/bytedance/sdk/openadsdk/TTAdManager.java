/* Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.TTAdManager: makes the ad loaders. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {}

    public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }
}
