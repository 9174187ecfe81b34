/*
 * Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.AdView: the banner view. It loads on its own once a listener
 * is set (onAdReady on the main thread, onAdFailed for an empty id) and then holds the "Banner"
 * placeholder: its first attach is onAdShow, a tap onAdClick, the "×" onAdClose.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

import org.json.JSONObject;

public class AdView extends FrameLayout {
    private final String adPlaceId;
    private AdViewListener listener;

    public AdView(Context context, String adPlaceId) {
        super(context);
        this.adPlaceId = adPlaceId;
    }

    public void setListener(AdViewListener l) {
        listener = l;
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(adPlaceId)) {
                listener.onAdFailed("no ad place id");
                return;
            }
            removeAllViews();
            StandIn.intoContainer(this, "Banner",
                    () -> { if (listener != null) listener.onAdClick(new JSONObject()); },
                    () -> { if (listener != null) listener.onAdClose(new JSONObject()); });
            StandIn.onFirstAttach(this, () -> { if (listener != null) listener.onAdShow(new JSONObject()); });
            listener.onAdReady(this);
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
