/*
 * Stand-in for the TopOn (AnyThink) SDK class: the common part of the stand-in's format APIs (not a real SDK class): the placement
 * id check, the source-status callbacks and the status after a load.
 */
package com.anythink.core.api;

import standin.StandIn;

import java.util.HashMap;
import java.util.Map;

public abstract class ATAdLoader {
    protected final String placementId;
    protected ATAdSourceStatusListener sourceListener;
    protected Map<String, Object> localExtra = new HashMap<>();
    protected ATAdInfo adInfo;
    protected boolean ready;

    protected ATAdLoader(String placementId) { this.placementId = placementId; }

    public void setAdSourceStatusListener(ATAdSourceStatusListener l) { sourceListener = l; }

    public void setLocalExtra(Map<String, Object> extra) { if (extra != null) localExtra = new HashMap<>(extra); }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(false, ready, adInfo); }

    public boolean isAdReady() { return ready; }

    /** Answers on the main thread: onLoaded with the ad, or onFailed when there is no placement id. */
    protected void answer(Runnable onLoaded, FailCallback onFailed) {
        StandIn.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId, 0);
            if (StandIn.isEmpty(placementId)) {
                AdError error = new AdError("3001", "no placement id");
                if (sourceListener != null) sourceListener.onAdSourceLoadFail(info, error);
                onFailed.fail(error);
                return;
            }
            if (sourceListener != null) sourceListener.onAdSourceAttempt(info);
            adInfo = info;
            ready = true;
            if (sourceListener != null) sourceListener.onAdSourceLoadFilled(info);
            onLoaded.run();
        });
    }

    protected interface FailCallback {
        void fail(AdError error);
    }
}
