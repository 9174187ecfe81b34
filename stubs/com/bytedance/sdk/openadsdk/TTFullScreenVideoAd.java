/*
 * Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.TTFullScreenVideoAd: showFullScreenVideoAd puts the
 * "Full-screen video" placeholder over the activity: onAdShow, onAdVideoBarClick on a tap,
 * onVideoComplete and onAdClose on the "×".
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import standin.StandIn;

public class TTFullScreenVideoAd {
    private final MediationBaseManager manager;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(AdSlot slot) { manager = new MediationBaseManager(slot.codeId, false); }

    public MediationBaseManager getMediationManager() { return manager; }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { listener = l; }

    public void showFullScreenVideoAd(Activity activity) {
        if (activity == null || !manager.isReady()) return;
        // Closing always reports onVideoComplete before onAdClose, and nothing here ever calls
        // onSkippedVideo; the real SDK reports completion only when the video has played through.
        StandIn.overActivity(activity, "Full-screen video",
                () -> { if (listener != null) listener.onAdVideoBarClick(); },
                () -> {
                    if (listener == null) return;
                    listener.onVideoComplete();
                    listener.onAdClose();
                });
        if (listener != null) listener.onAdShow();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
