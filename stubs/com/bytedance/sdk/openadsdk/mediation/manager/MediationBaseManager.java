/* Stand-in for the CSJ / GroMore (Pangle) SDK class: the mediation manager of a loaded ad (ready state, shown source, destroy). */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo ecpm;
    private final boolean express;
    private boolean ready = true;

    public MediationBaseManager(String slotId, boolean express) {
        this.ecpm = new MediationAdEcpmInfo(slotId);
        this.express = express;
    }

    public boolean isReady() { return ready; }

    public boolean isExpress() { return express; }

    public MediationAdEcpmInfo getShowEcpm() { return ecpm; }

    public void destroy() { ready = false; }
}
