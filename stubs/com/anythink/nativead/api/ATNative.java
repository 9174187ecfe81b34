/*
 * Stand-in for the TopOn (AnyThink) SDK class com.anythink.nativead.api.ATNative. makeAdRequest() answers on the main thread with
 * onNativeAdLoaded (onNativeAdLoadFail without a placement id); getNativeAd() then hands out the
 * loaded ad once.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdLoader;

public class ATNative extends ATAdLoader {
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void makeAdRequest() {
        answer(() -> {
            nativeAd = new NativeAd(adInfo);
            if (listener != null) listener.onNativeAdLoaded();
        }, e -> { if (listener != null) listener.onNativeAdLoadFail(e); });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        ready = false;
        return ad;
    }
}
