/*
 * Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.FullScreenVideoAd. load() answers on the main thread with
 * onAdLoaded and onVideoDownloadSuccess (onAdFailed for an empty id); show() puts the "Full-screen
 * video" placeholder over the resumed activity: onAdShow, onAdClick on a tap, playCompletion and
 * onAdClose on the "×". getECPMLevel() is "" (the request carries no price).
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class FullScreenVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;
    private boolean loaded;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
        StandIn.trackActivities(context);
    }

    public void load() {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(adPlaceId)) {
                listener.onAdFailed("no ad place id");
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        Activity activity = StandIn.topActivity(context);
        if (!loaded || activity == null || listener == null) return;
        loaded = false;
        StandIn.overActivity(activity, "Full-screen video", listener::onAdClick, () -> {
            listener.playCompletion();
            listener.onAdClose(1f);
        });
        listener.onAdShow();
    }

    public boolean isReady() { return loaded; }

    public String getECPMLevel() { return ""; }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();
    }
}
