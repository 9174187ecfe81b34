/*
 * Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.TTAdNative. Each load answers on the main thread with
 * slot.adCount placeholder ads (loaded, then cached / rendered); a slot without a code id answers
 * onError / onSplashLoadFail.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.StandIn;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    public static final int ERROR_NO_CODE_ID = 40006;

    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    private static boolean invalid(AdSlot slot, ErrorListener l) {
        if (slot == null || StandIn.isEmpty(slot.codeId)) {
            l.onError(ERROR_NO_CODE_ID, "no code id");
            return true;
        }
        return false;
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener l) {
        StandIn.post(() -> {
            if (invalid(slot, l)) return;
            List<TTFeedAd> ads = new ArrayList<>();
            // Gives at least one ad even for a count of zero or below, and never fewer than asked,
            // whereas the real SDK may fill fewer.
            for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add(new TTFeedAd(context, slot));
            l.onFeedAdLoad(ads);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        StandIn.post(() -> {
            if (invalid(slot, l)) return;
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add(new TTNativeExpressAd(context, slot));
            l.onNativeExpressAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        StandIn.post(() -> {
            if (invalid(slot, l)) return;
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
            l.onFullScreenVideoAdLoad(ad);
            l.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        StandIn.post(() -> {
            if (invalid(slot, l)) return;
            TTRewardVideoAd ad = new TTRewardVideoAd(slot);
            l.onRewardVideoAdLoad(ad);
            l.onRewardVideoCached(ad);
        });
    }

    /**
     * The timeout argument is ignored and a slot with a code id always succeeds here, whereas the
     * real SDK can end in a load or render failure.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) {
        StandIn.post(() -> {
            if (slot == null || StandIn.isEmpty(slot.codeId)) {
                l.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, "no code id"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot);
            l.onSplashLoadSuccess(ad);
            l.onSplashRenderSuccess(ad);
        });
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        @Deprecated
        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        @Deprecated
        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
