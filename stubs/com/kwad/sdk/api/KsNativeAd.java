/* Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.KsNativeAd (only what the bidding notice uses; never loaded here). */
package com.kwad.sdk.api;

public class KsNativeAd extends KsAd {
    KsNativeAd(KsScene scene) { super(scene); }
}
