/*
 * Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.ads.splash.SplashAD. fetchAdOnly() answers on the main thread with
 * onADLoaded (onNoAD for an empty id); showAd puts the "Splash" placeholder into the container:
 * onADPresent, onADExposure, onADClicked on a tap, onADDismissed on the "×" (skip). No countdown
 * ticks.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import standin.StandIn;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;
    private final int fetchDelay;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "no posId"));
                return;
            }
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null || listener == null) return;
        loaded = false;
        StandIn.intoContainer(container, "Splash", listener::onADClicked, listener::onADDismissed);
        listener.onADPresent();
        listener.onADExposure();
    }
}
