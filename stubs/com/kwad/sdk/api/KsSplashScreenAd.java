/*
 * Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.KsSplashScreenAd: getView gives the "Splash" placeholder; its first
 * attach is onAdShowStart, a tap onAdClicked, the "×" onSkippedAd.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.StandIn;

public class KsSplashScreenAd extends KsAd {
    KsSplashScreenAd(KsScene scene) { super(scene); }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = StandIn.closableBlock(context, "Splash",
                () -> { if (listener != null) listener.onAdClicked(); },
                () -> { if (listener != null) listener.onSkippedAd(); });
        StandIn.onFirstAttach(view, () -> { if (listener != null) listener.onAdShowStart(); });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
