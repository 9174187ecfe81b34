/*
 * Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.ads.rewardvideo.RewardVideoAD. loadAD() answers on the main thread with
 * onADLoad and onVideoCached (onError for an empty id); showAD puts the "Reward video" placeholder
 * over the activity: onADShow, onADExpose, onADClick on a tap; the "×" ends the video:
 * onVideoComplete, onReward, onADClose.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {
    private final String posId;
    private RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(posId)) {
                listener.onError(new AdError(4001, "no posId"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        if (!loaded || activity == null) return;
        loaded = false;
        StandIn.overActivity(activity, "Reward video",
                () -> { if (listener != null) listener.onADClick(); },
                () -> {
                    if (listener == null) return;
                    listener.onVideoComplete();
                    listener.onReward(new HashMap<>());
                    listener.onADClose();
                });
        listener.onADShow();
        listener.onADExpose();
    }

    public boolean isValid() { return loaded; }
}
