/*
 * Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.ads.nativ.NativeUnifiedAD. loadData(count) answers on the main thread with
 * count data items titled "Native" (onNoAD for an empty id); the app renders them itself.
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import standin.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "no posId"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            // No request is made: a non-empty id always yields at least one item, even for count
            // 0.
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new Data(posId));
            listener.onADLoaded(ads);
        });
    }

    static final class Data implements NativeUnifiedADData {
        private final String posId;
        NativeADEventListener listener;

        Data(String posId) { this.posId = posId; }

        /**
         * Stored but never called here, so no exposure or click events arrive.
         */
        @Override public void setNativeAdEventListener(NativeADEventListener l) { listener = l; }
        @Override public String getTitle() { return "Native"; }
        @Override public String getDesc() { return posId; }
        @Override public int getAdPatternType() { return 1; }
        @Override public String getECPMLevel() { return null; }
        @Override public int getPictureWidth() { return 0; }
        @Override public int getPictureHeight() { return 0; }
        @Override public void resume() {}
        @Override public void destroy() { listener = null; }
    }
}
