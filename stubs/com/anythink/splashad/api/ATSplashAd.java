/*
 * Stand-in for the TopOn (AnyThink) SDK class com.anythink.splashad.api.ATSplashAd. loadAd() answers on the main thread with
 * onAdLoaded(false) (onNoAdError without a placement id); show puts the "Splash" placeholder into
 * the container: onAdShow, a tap onAdClick, the "×" (skip) onAdDismiss.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdLoader;
import standin.StandIn;

public class ATSplashAd extends ATAdLoader {
    public static final int DISMISS_TYPE_SKIP = 2;

    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        super(placementId);
        this.listener = listener;
    }

    public void loadAd() {
        answer(() -> { if (listener != null) listener.onAdLoaded(false); },
                e -> { if (listener != null) listener.onNoAdError(e); });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready || container == null || listener == null) return;
        ready = false;
        StandIn.intoContainer(container, "Splash", () -> listener.onAdClick(adInfo),
                () -> listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo(DISMISS_TYPE_SKIP)));
        listener.onAdShow(adInfo);
    }
}
