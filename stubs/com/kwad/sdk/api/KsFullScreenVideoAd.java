/*
 * Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.KsFullScreenVideoAd: showFullScreenVideoAd puts the "Full-screen
 * video" placeholder over the activity: onVideoPlayStart, onAdClicked on a tap, onVideoPlayEnd and
 * onPageDismiss on the "×".
 */
package com.kwad.sdk.api;

import android.app.Activity;

import standin.StandIn;

public class KsFullScreenVideoAd extends KsAd {
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(KsScene scene) { super(scene); }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { listener = l; }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (activity == null) return;
        StandIn.overActivity(activity, "Full-screen video",
                () -> { if (listener != null) listener.onAdClicked(); },
                () -> {
                    if (listener == null) return;
                    listener.onVideoPlayEnd();
                    listener.onPageDismiss();
                });
        if (listener != null) listener.onVideoPlayStart();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
