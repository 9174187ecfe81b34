/*
 * Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.KsInterstitialAd: showInterstitialAd puts the "Interstitial"
 * placeholder over the activity: onAdShow, onVideoPlayStart, onAdClicked on a tap, onAdClosed and
 * onPageDismiss on the "×".
 */
package com.kwad.sdk.api;

import android.app.Activity;

import standin.StandIn;

public class KsInterstitialAd extends KsAd {
    private AdInteractionListener listener;

    KsInterstitialAd(KsScene scene) { super(scene); }

    public void setAdInteractionListener(AdInteractionListener l) { listener = l; }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (activity == null) return;
        StandIn.overActivity(activity, "Interstitial",
                () -> { if (listener != null) listener.onAdClicked(); },
                () -> {
                    if (listener == null) return;
                    listener.onAdClosed();
                    listener.onPageDismiss();
                });
        if (listener != null) {
            listener.onAdShow();
            listener.onVideoPlayStart();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
