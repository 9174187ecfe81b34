/*
 * Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.KsLoadManager. Each load answers on the main thread: the "result"
 * callbacks first, then the ad list (scene.adNum placeholder ads); a scene without a position id
 * answers onError. The bid token is built from the scene.
 */
package com.kwad.sdk.api;

import androidx.annotation.Nullable;

import standin.StandIn;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    public static final int ERROR_NO_POS_ID = 40003;

    KsLoadManager() {}

    private interface Factory<T> { T make(KsScene scene); }

    /**
     * Builds placeholder ads locally, at least one even when adNum is 0 or negative (adNum 3 gives
     * 3, adNum 0 gives 1), whereas the Kuaishou SDK requests ads from its server and may return
     * fewer or none.
     */
    private static <T> List<T> ads(KsScene scene, Factory<T> f) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) list.add(f.make(scene));
        return list;
    }

    private static boolean invalid(KsScene scene, ErrorListener l) {
        if (scene == null || scene.posId <= 0) {
            l.onError(ERROR_NO_POS_ID, "no position id");
            return true;
        }
        return false;
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener l) {
        StandIn.post(() -> { if (!invalid(scene, l)) l.onFeedAdLoad(ads(scene, KsFeedAd::new)); });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener l) {
        StandIn.post(() -> {
            if (invalid(scene, l)) return;
            List<KsFullScreenVideoAd> list = ads(scene, KsFullScreenVideoAd::new);
            l.onFullScreenVideoResult(list);
            l.onFullScreenVideoAdLoad(list);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener l) {
        StandIn.post(() -> {
            if (invalid(scene, l)) return;
            List<KsInterstitialAd> list = ads(scene, KsInterstitialAd::new);
            l.onRequestResult(list.size());
            l.onInterstitialAdLoad(list);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener l) {
        StandIn.post(() -> {
            if (invalid(scene, l)) return;
            List<KsRewardVideoAd> list = ads(scene, KsRewardVideoAd::new);
            l.onRewardVideoResult(list);
            l.onRewardVideoAdLoad(list);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener l) {
        StandIn.post(() -> {
            if (invalid(scene, l)) return;
            l.onRequestResult(1);
            l.onSplashScreenAdLoad(new KsSplashScreenAd(scene));
        });
    }

    /** A bid token for the scene (its position id); nothing is sent. */
    public String getBidRequestTokenV2(KsScene scene) {
        // Builds a readable token from the position id, so posId 123 gives "ks-123", where the
        // Kuaishou SDK hands back an opaque token of its own.
        return scene == null ? "" : "ks-" + scene.posId;
    }

    public interface ErrorListener {
        void onError(int code, String msg);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(@Nullable List<KsFeedAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener extends ErrorListener {
        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoResult(@Nullable List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener extends ErrorListener {
        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad);
    }
}
