/*
 * Stand-in for the TopOn (AnyThink) SDK class com.anythink.banner.api.ATBannerView. loadAd() answers on the main thread with
 * onBannerLoaded (onBannerFailed without a placement id) and then holds the "Banner" placeholder:
 * its first attach is onBannerShow, a tap onBannerClicked, the "×" onBannerClose.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import standin.StandIn;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATAdInfo adInfo;

    public ATBannerView(Context context) { super(context); }

    public void setPlacementId(String id) { placementId = id; }

    public void setBannerAdListener(ATBannerListener l) { listener = l; }

    public void setAdSourceStatusListener(ATAdSourceStatusListener l) {}

    public void loadAd() {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(placementId)) {
                listener.onBannerFailed(new AdError("3001", "no placement id"));
                return;
            }
            adInfo = new ATAdInfo(placementId, 0);
            removeAllViews();
            StandIn.intoContainer(this, "Banner",
                    () -> { if (listener != null) listener.onBannerClicked(adInfo); },
                    () -> { if (listener != null) listener.onBannerClose(adInfo); });
            StandIn.onFirstAttach(this, () -> { if (listener != null) listener.onBannerShow(adInfo); });
            listener.onBannerLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(false, adInfo != null, adInfo); }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
