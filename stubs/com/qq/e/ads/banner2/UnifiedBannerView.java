/*
 * Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.ads.banner2.UnifiedBannerView: a view that, once loadAD() answers
 * (onADReceive, on the main thread), holds the "Banner" placeholder; its first attach is the
 * exposure, a tap a click, the "×" a close. An empty posId answers onNoAD.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import standin.StandIn;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "no posId"));
                return;
            }
            removeAllViews();
            StandIn.intoContainer(this, "Banner",
                    () -> { if (listener != null) listener.onADClicked(); },
                    () -> { if (listener != null) listener.onADClosed(); });
            StandIn.onFirstAttach(this, () -> { if (listener != null) listener.onADExposure(); });
            listener.onADReceive();
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
