/*
 * Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.ExpressInterstitialAd. load() answers on the main thread
 * with onADLoaded and onAdCacheSuccess (onNoAd for an empty id); show puts the "Interstitial"
 * placeholder over the activity: onADExposed, onAdClick on a tap, onAdClose on the "×". The
 * request carries no price: getECPMLevel() is "".
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private boolean loaded;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
        StandIn.trackActivities(context);
    }

    public void setLoadListener(ExpressInterstitialListener l) { listener = l; }

    public void load() {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(adPlaceId)) {
                listener.onNoAd(-1, "no ad place id");
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(Activity activity) {
        if (!loaded || activity == null || listener == null) return;
        loaded = false;
        StandIn.overActivity(activity, "Interstitial", listener::onAdClick, listener::onAdClose);
        listener.onADExposed();
    }

    public boolean isReady() { return loaded; }

    public String getECPMLevel() { return ""; }
}
