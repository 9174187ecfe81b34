/*
 * Stand-in for the TopOn (AnyThink) SDK class com.anythink.rewardvideo.api.ATRewardVideoAd. load() answers on the main thread with
 * onRewardedVideoAdLoaded (onRewardedVideoAdFailed without a placement id); show puts the "Reward
 * video" placeholder over the activity: onRewardedVideoAdPlayStart, a tap
 * onRewardedVideoAdPlayClicked; the "×" ends it: onRewardedVideoAdPlayEnd, onReward,
 * onRewardedVideoAdClosed.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdLoader;
import standin.StandIn;

public class ATRewardVideoAd extends ATAdLoader {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) { super(placementId); }

    public void setAdListener(ATRewardVideoListener l) { listener = l; }

    public void load() {
        answer(() -> { if (listener != null) listener.onRewardedVideoAdLoaded(); },
                e -> { if (listener != null) listener.onRewardedVideoAdFailed(e); });
    }

    public void show(Activity activity) {
        if (!ready || activity == null || listener == null) return;
        ready = false;
        StandIn.overActivity(activity, "Reward video", () -> listener.onRewardedVideoAdPlayClicked(adInfo), () -> {
            listener.onRewardedVideoAdPlayEnd(adInfo);
            listener.onReward(adInfo);
            listener.onRewardedVideoAdClosed(adInfo);
        });
        listener.onRewardedVideoAdPlayStart(adInfo);
    }
}
