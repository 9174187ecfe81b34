/*
 * Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATAdInfo: the source of a shown ad. The stand-in serves its own
 * placeholders: network firm id 0, the placement id asked for, and an eCPM of 0 (the requests
 * carry no price).
 */
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATAdInfo {
    private final String placementId;
    private final double ecpm;
    private final Map<String, Object> extInfoMap = new HashMap<>();

    public ATAdInfo(String placementId, double ecpm) {
        this.placementId = placementId;
        this.ecpm = ecpm;
    }

    public int getNetworkFirmId() { return 0; }

    public String getNetworkPlacementId() { return placementId; }

    public String getTopOnPlacementId() { return placementId; }

    public double getEcpm() { return ecpm; }

    public Map<String, Object> getExtInfoMap() { return extInfoMap; }

    @Override
    public String toString() { return "ATAdInfo{" + placementId + ", ecpm=" + ecpm + "}"; }
}
