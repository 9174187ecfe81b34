/*
 * Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo: the shown ad's
 * source. The stand-in's ads carry no price, so getEcpm() is null.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String slotId;

    public MediationAdEcpmInfo(String slotId) { this.slotId = slotId; }

    public String getSdkName() { return "pangle"; }

    public String getSlotId() { return slotId; }

    public String getEcpm() { return null; }

    public String getRequestId() { return null; }

    public int getReqBiddingType() { return 0; }

    public String getRitType() { return null; }
}
