/*
 * Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.TTFeedAd: getAdView gives the "Feed" placeholder.
 * render() answers onRenderSuccess on the main thread; the first attach is onAdShow, a tap
 * onAdClick, the "×" the dislike callback's onSelected.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import standin.StandIn;

import java.util.HashMap;
import java.util.Map;

public class TTFeedAd implements TTNativeAd {
    private final MediationBaseManager manager;
    private final View view;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTFeedAd(Context context, AdSlot slot) {
        manager = new MediationBaseManager(slot.codeId, true);
        view = StandIn.closableBlock(context, "Feed",
                () -> { if (renderListener != null) renderListener.onAdClick(); },
                () -> { if (dislike != null) dislike.onSelected(0, "close", false); });
        StandIn.onFirstAttach(view, () -> { if (renderListener != null) renderListener.onAdShow(); });
    }

    public View getAdView() { return view; }

    public MediationBaseManager getMediationManager() { return manager; }

    public void setExpressRenderListener(MediationExpressRenderListener l) { renderListener = l; }

    public void render() {
        // Always succeeds with a 0 by 0 size here, while the real SDK reports the rendered size
        // and can fail.
        StandIn.post(() -> { if (renderListener != null) renderListener.onRenderSuccess(view, 0f, 0f, true); });
    }

    /**
     * The activity is ignored and no dislike dialog opens; the close button calls onSelected
     * directly.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { dislike = callback; }

    @Override
    public Map<String, Object> getMediaExtraInfo() { return new HashMap<>(); }

    public void destroy() {
        renderListener = null;
        dislike = null;
        manager.destroy();
    }
}
