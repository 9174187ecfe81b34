/*
 * Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.KsFeedAd: getFeedView gives the "Feed" placeholder; its first attach
 * is onAdShow, a tap onAdClicked, the "×" onDislikeClicked.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.StandIn;

public class KsFeedAd extends KsAd {
    private AdInteractionListener listener;
    private View view;

    KsFeedAd(KsScene scene) { super(scene); }

    public void setAdInteractionListener(AdInteractionListener l) { listener = l; }

    public View getFeedView(Context context) {
        if (view == null) {
            view = StandIn.closableBlock(context, "Feed",
                    () -> { if (listener != null) listener.onAdClicked(); },
                    () -> { if (listener != null) listener.onDislikeClicked(); });
            StandIn.onFirstAttach(view, () -> { if (listener != null) listener.onAdShow(); });
        }
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
