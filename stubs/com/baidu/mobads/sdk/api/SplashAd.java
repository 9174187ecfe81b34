/*
 * Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.SplashAd. load() answers on the main thread with onADLoaded
 * and onAdCacheSuccess (onAdFailed for an empty id); show puts the "Splash" placeholder into the
 * container: onAdPresent, onAdClick on a tap, onAdDismissed on the "×". getECPMLevel() is "".
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import standin.StandIn;

public class SplashAd {
    private final String adPlaceId;
    private SplashInteractionListener listener;
    private boolean loaded;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(adPlaceId)) {
                listener.onAdFailed("no ad place id");
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || container == null || listener == null) return;
        loaded = false;
        StandIn.intoContainer(container, "Splash", listener::onAdClick, listener::onAdDismissed);
        listener.onAdPresent();
    }

    public String getECPMLevel() { return ""; }

    public void destroy() { listener = null; }
}
