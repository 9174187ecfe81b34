/* Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.TTSplashAd (only named by the detail gatherers; never loaded). */
package com.bytedance.sdk.openadsdk;

public interface TTSplashAd {
}
