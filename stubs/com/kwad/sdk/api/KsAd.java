/*
 * Stand-in for the Kuaishou ad SDK class: the common part of the stand-in's Kuaishou ads (not a class of the real SDK).
 * The eCPM is the price the request's bid response carries, 0 when it carries none.
 */
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;
import standin.StandIn;

public abstract class KsAd {
    final KsScene scene;
    int bidEcpm = -1;

    KsAd(KsScene scene) { this.scene = scene; }

    public int getECPM() {
        double price = StandIn.priceOf(scene.bidResponse);
        return price < 0 ? 0 : (int) price;
    }

    public void setBidEcpm(int ecpm, int secondEcpm) { bidEcpm = ecpm; }

    public void reportAdExposureFailed(int reason, AdExposureFailedReason info) {}

    public boolean isAdEnable() { return true; }

    /** 1: the ad opens a page (the stand-in never downloads). */
    public int getInteractionType() { return 1; }
}
