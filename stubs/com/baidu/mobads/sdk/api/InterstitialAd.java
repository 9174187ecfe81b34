/* Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.InterstitialAd (only named by the detail gatherers; never loaded). */
package com.baidu.mobads.sdk.api;

public class InterstitialAd {
}
