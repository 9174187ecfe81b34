/* Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.KsDrawAd (only what the bidding notice uses; never loaded here). */
package com.kwad.sdk.api;

public class KsDrawAd extends KsAd {
    KsDrawAd(KsScene scene) { super(scene); }
}
