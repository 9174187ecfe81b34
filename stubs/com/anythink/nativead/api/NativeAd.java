/*
 * Stand-in for the TopOn (AnyThink) SDK class com.anythink.nativead.api.NativeAd: renderAdContainer puts the "Native" placeholder
 * into the ATNativeAdView; once prepared, its first attach is onAdImpressed, a tap onAdClicked,
 * the "×" the dislike listener's onAdCloseButtonClick.
 */
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import standin.StandIn;

public class NativeAd {
    private final ATAdInfo adInfo;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(ATAdInfo adInfo) { this.adInfo = adInfo; }

    public ATAdInfo getAdInfo() { return adInfo; }

    public void setNativeEventListener(ATNativeEventListener l) { eventListener = l; }

    public void setDislikeCallbackListener(ATNativeDislikeListener l) { dislikeListener = l; }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (view == null) return;
        view.removeAllViews();
        StandIn.intoContainer(view, "Native",
                () -> { if (eventListener != null) eventListener.onAdClicked(view, adInfo); },
                () -> { if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, adInfo); });
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        if (view == null) return;
        StandIn.onFirstAttach(view, () -> { if (eventListener != null) eventListener.onAdImpressed(view, adInfo); });
    }

    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
