/*
 * Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.TTNativeExpressAd: getExpressAdView gives the "Express"
 * placeholder; render() answers onRenderSuccess; the first attach is onAdShow, a tap onAdClicked,
 * the "×" the dislike callback's onSelected.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import standin.StandIn;

public class TTNativeExpressAd {
    private final MediationBaseManager manager;
    private View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTNativeExpressAd(Context context, AdSlot slot) {
        manager = new MediationBaseManager(slot.codeId, true);
        view = StandIn.closableBlock(context, "Express",
                () -> { if (listener != null) listener.onAdClicked(view, 1); },
                () -> { if (dislike != null) dislike.onSelected(0, "close", false); });
        StandIn.onFirstAttach(view, () -> { if (listener != null) listener.onAdShow(view, 1); });
    }

    public View getExpressAdView() { return view; }

    public MediationBaseManager getMediationManager() { return manager; }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) { listener = l; }

    public void render() {
        // Always succeeds with a 0 by 0 size here; the real SDK reports the rendered width and
        // height and can call onRenderFail instead.
        StandIn.post(() -> { if (listener != null) listener.onRenderSuccess(view, 0f, 0f); });
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { dislike = callback; }

    public void destroy() {
        listener = null;
        dislike = null;
        manager.destroy();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
