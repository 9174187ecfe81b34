/*
 * Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.CSJSplashAd: getSplashView gives the "Splash" placeholder;
 * its first attach is onSplashAdShow, a tap onSplashAdClick, the "×" onSplashAdClose(ad, 1).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import standin.StandIn;

public class CSJSplashAd {
    private final MediationBaseManager manager;
    private final View view;
    private SplashAdListener listener;

    CSJSplashAd(Context context, AdSlot slot) {
        manager = new MediationBaseManager(slot.codeId, false);
        // A close always reports type 1 here, while the real SDK passes different close types, for
        // example for a skip or for the end of the countdown.
        view = StandIn.closableBlock(context, "Splash",
                () -> { if (listener != null) listener.onSplashAdClick(this); },
                () -> { if (listener != null) listener.onSplashAdClose(this, 1); });
        StandIn.onFirstAttach(view, () -> { if (listener != null) listener.onSplashAdShow(this); });
    }

    public View getSplashView() { return view; }

    public MediationBaseManager getMediationManager() { return manager; }

    public void setSplashAdListener(SplashAdListener l) { listener = l; }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
