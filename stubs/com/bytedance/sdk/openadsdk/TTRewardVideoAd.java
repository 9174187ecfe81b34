/*
 * Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.TTRewardVideoAd: showRewardVideoAd puts the "Reward video"
 * placeholder over the activity: onAdShow, onAdVideoBarClick on a tap; the "×" ends the video:
 * onVideoComplete, onRewardArrived(true, ...), onAdClose.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import standin.StandIn;

public class TTRewardVideoAd {
    private final MediationBaseManager manager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) { manager = new MediationBaseManager(slot.codeId, false); }

    public MediationBaseManager getMediationManager() { return manager; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }

    public void showRewardVideoAd(Activity activity) {
        if (activity == null || !manager.isReady()) return;
        StandIn.overActivity(activity, "Reward video",
                () -> { if (listener != null) listener.onAdVideoBarClick(); },
                () -> {
                    if (listener == null) return;
                    listener.onVideoComplete();
                    // Reward type 0 and an empty Bundle are fixed in this stub; Pangle passes the
                    // reward's details in that Bundle.
                    listener.onRewardArrived(true, 0, new Bundle());
                    listener.onAdClose();
                });
        if (listener != null) listener.onAdShow();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        @Deprecated
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
