/*
 * Stand-in for the TopOn (AnyThink) SDK class com.anythink.interstitial.api.ATInterstitial. load() answers on the main thread with
 * onInterstitialAdLoaded (onInterstitialAdLoadFail without a placement id); show puts the
 * "Interstitial" placeholder over the activity: onInterstitialAdShow, onInterstitialAdVideoStart,
 * a tap onInterstitialAdClicked, the "×" onInterstitialAdVideoEnd and onInterstitialAdClose.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdLoader;
import standin.StandIn;

public class ATInterstitial extends ATAdLoader {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) { super(placementId); }

    public void setAdListener(ATInterstitialListener l) { listener = l; }

    public void load() {
        answer(() -> { if (listener != null) listener.onInterstitialAdLoaded(); },
                e -> { if (listener != null) listener.onInterstitialAdLoadFail(e); });
    }

    public void show(Activity activity) {
        if (!ready || activity == null || listener == null) return;
        ready = false;
        StandIn.overActivity(activity, "Interstitial", () -> listener.onInterstitialAdClicked(adInfo), () -> {
            listener.onInterstitialAdVideoEnd(adInfo);
            listener.onInterstitialAdClose(adInfo);
        });
        listener.onInterstitialAdShow(adInfo);
        listener.onInterstitialAdVideoStart(adInfo);
    }
}
