/*
 * Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.ads.nativ.NativeExpressAD. loadAD(count) answers on the main thread with
 * onADLoaded and count placeholder views (onNoAD for an empty id).
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import standin.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The option is ignored here; the SDK applies it to the video ads it loads.
     */
    public void setVideoOption(VideoOption option) {}

    public void loadAD(int count) {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "no posId"));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            // Without any request, a non-empty id always yields at least one view, even for count
            // 0.
            for (int i = 0; i < Math.max(1, count); i++) views.add(new NativeExpressADView(context, listener, posId));
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }
}
