/*
 * Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.ExpressResponse: one express ad. render() answers
 * onAdRenderSuccess on the main thread; its "Express" placeholder's first attach is onAdExposed,
 * a tap onAdClick. getECPMLevel() is "" (the request carries no price).
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import standin.StandIn;

public class ExpressResponse {
    private final View view;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context) {
        view = StandIn.block(context, "Express", () -> { if (listener != null) listener.onAdClick(); });
        StandIn.onFirstAttach(view, () -> { if (listener != null) listener.onAdExposed(); });
    }

    public void setInteractionListener(ExpressInteractionListener l) { listener = l; }

    public void render() {
        StandIn.post(() -> { if (listener != null) listener.onAdRenderSuccess(view, 0f, 0f); });
    }

    public View getExpressAdView() { return view; }

    public String getECPMLevel() { return ""; }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
