/*
 * Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.ads.nativ.NativeExpressADView: the "Native express" placeholder.
 * render() answers onRenderSuccess on the main thread; the first attach is the exposure, a tap a
 * click, the "×" a close.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import standin.StandIn;

public class NativeExpressADView extends FrameLayout {
    private NativeExpressAD.NativeExpressADListener listener;
    private final AdData data;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener, String posId) {
        super(context);
        this.listener = listener;
        this.data = new AdData() {
            @Override public String getTitle() { return "Native express"; }
            @Override public String getDesc() { return posId; }
            @Override public String getECPMLevel() { return null; }
            @Override public int getECPM() { return -1; }
            @Override public int getAdPatternType() { return 1; }
        };
        StandIn.intoContainer(this, "Native express",
                () -> { if (this.listener != null) this.listener.onADClicked(this); },
                () -> { if (this.listener != null) this.listener.onADClosed(this); });
        StandIn.onFirstAttach(this, () -> { if (this.listener != null) this.listener.onADExposure(this); });
    }

    public void render() {
        StandIn.post(() -> { if (listener != null) listener.onRenderSuccess(this); });
    }

    public AdData getBoundData() { return data; }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
