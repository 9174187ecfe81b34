/*
 * Adapts a full-screen video ad from the network SDK so the mediation framework can serve it as a
 * rewarded video. A load starts in loadCustomNetworkAd, which checks the settings through
 * parseParams, initialises the SDK, and then either hands off to a stock KSATAdapter when the
 * mixed format type is 0 or builds a scene in loadFullScreenAd. The loaded ad is kept in a shared
 * field that isAdReady, show and destory read and clear. startBiddingRequest sets isBiddingRequest
 * before loading, so the load callback reports a price to the bidding listener instead of a
 * cached-ad event.
 */
package com.b.w.ad.topon.customadapter;

import ads.splash.config.AdBiddingNotice;
import com.anythink.network.ks.KSATInitManager;

import app.ad.resolve.StringLookup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.ks.KSATAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class KwaiFullVideoBidding2RewardVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * Parsed from the slot setting in parseParams and also set by getBidRequestInfo; it stays at
     * its previous value, 0 at first, when parsing fails.
     */
    public long sceneId;
    public boolean videoSoundEnabled;
    /**
     * Value 2 selects landscape in both the load scene and the play config; any other value gives
     * portrait.
     */
    public int screenOrientation;
    /**
     * bidPrice and bidResponse are set only when their settings keys are present, and the response
     * is then passed to the scene builder.
     */
    public double bidPrice;
    public String bidResponse;

    public KsFullScreenVideoAd fullScreenVideoAd;

    /**
     * Set only by startBiddingRequest and never reset here, so after one bidding request every
     * later load on this instance takes the bidding branch.
     */
    public boolean isBiddingRequest = false;

    public final void loadFullScreenAd() {
        // orientation 2 is landscape, anything else portrait
        KsScene.Builder builder = new KsScene.Builder(sceneId)
                .adNum(1)
                .screenOrientation(screenOrientation == 2 ? 2 : 1);
        // A bid response is attached only when it is non-empty, so a load without one requests by
        // scene id alone.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponseV2(bidResponse);
        }
        KsScene scene = builder.build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                notifyATLoadFail(String.valueOf(code), msg);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                // Only the data-loaded signal comes from here; the cache-loaded signal comes from
                // onFullScreenVideoAdLoad.
                if (mLoadListener != null) {
                    mLoadListener.onAdDataLoaded();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // Only the first ad of the list is kept; a null or empty list leaves the field
                // null and ends in a load failure.
                fullScreenVideoAd = list == null || list.size() <= 0 ? null : list.get(0);
                if (fullScreenVideoAd == null) {
                    notifyATLoadFail("", StringLookup.fetchLookup("", ""));
                    return;
                }
                if (isBiddingRequest) {
                    if (mBiddingListener != null) {
                        // The eCPM stays 0 if the SDK call throws, so a bid is still reported, at
                        // zero, rather than dropped.
                        double eCpm = 0;
                        try {
                            eCpm = fullScreenVideoAd.getECPM();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        // The bid result carries the ad wrapped in AdBiddingNotice, the price in
                        // RMB cents, and the current time in milliseconds as its token string.
                        AdBiddingNotice bidCallback = new AdBiddingNotice(KwaiFullVideoBidding2RewardVideoAdapter.this.fullScreenVideoAd);
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(eCpm, String.valueOf(System.currentTimeMillis()), bidCallback, ATAdConst.CURRENCY.RMB_CENT), null);
                    } else {
                        // With no bidding listener the load is reported as failed even though an
                        // ad arrived.
                        notifyATLoadFail("", StringLookup.fetchLookup("", ""));
                    }
                } else {
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
                }
            }
        });
    }

    @Override
    public void destory() {
        // The interaction listener is detached before the reference is dropped, so the ad no
        // longer holds this adapter's callbacks.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
            fullScreenVideoAd = null;
        }
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> mediationSettings, Map<String, Object> mediationCustomPayload, ATBidRequestInfoListener listener) {
        // Records the scene id for getNetworkPlacementId before handing bid-info collection to the
        // init manager.
        sceneId = ATInitMediation.getLongFromMap(mediationSettings, StringLookup.fetchLookup("", ""));
        KSATInitManager.getInstance().requestBidInfo(context, mediationSettings, mediationCustomPayload, listener);
    }

    @Override
    public String getNetworkName() {
        return KSATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        try {
            // String.valueOf on a long does not throw, so this returns the id, or "0" when none
            // was ever set.
            return String.valueOf(sceneId);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getNetworkSDKVersion() {
        return KSATInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public boolean isAdReady() {
        // Ready needs both a held ad and the SDK's own enable check.
        return fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> mediationSettings, Map<String, Object> mediationCustomPayload) {
        // When parseParams returns false the SDK is never initialised and the failure is reported
        // at once.
        if (!parseParams(mediationSettings)) {
            notifyATLoadFail("", StringLookup.fetchLookup("", ""));
            return;
        }

        KSATInitManager.getInstance().initSDK(context, mediationSettings, new MediationInitCallback() {
            @Override
            public void onFail(String s) {
                notifyATLoadFail("", s);
            }

            @Override
            public void onSuccess() {
                // Type 0 hands the whole load to a fresh KSATAdapter; any other value loads
                // through this class.
                switch (getMixedFormatAdType()) {
                    case 0:
                        thirdPartyLoad(new KSATAdapter(), context, mediationSettings, mediationCustomPayload);
                        break;
                    default:
                        loadFullScreenAd();
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(screenOrientation == 2)
                .skipThirtySecond(false)
                .videoSoundEnable(videoSoundEnabled)
                .build();
        // With no ad or no activity nothing is shown and no impression callback fires.
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(what),"");
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    try {
                        // Reporting failures are swallowed so they cannot block the start
                        // callbacks below.
                        KSATInitManager.getInstance().reportVideoPlayStart(getTrackingInfo().t(),new WeakReference(fullScreenVideoAd));
                    } catch (Throwable e) {
                    }
                    if (mImpressionListener != null) {
                        // onReward is sent as soon as playback starts, ahead of the play-start
                        // event.
                        mImpressionListener.onReward();
                        mImpressionListener.onRewardedVideoAdPlayStart();
                    }
                }

                @Override
                public void onSkippedVideo() {

                }

            });
            fullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> mediationSettings, Map<String, Object> mediationCustomPayload, ATBiddingListener biddingListener) {
        // Type 0 bidding goes through the stock adapter; otherwise the flag is set before loading
        // so the load callback answers the bidding listener, and true is returned at once while
        // the result arrives asynchronously.
        if (getMixedFormatAdType() == 0) {
            return thirdPartyStartBiddingRequest(new KSATAdapter(), context, mediationSettings, mediationCustomPayload, biddingListener);
        }else{
            isBiddingRequest = true;
            loadCustomNetworkAd(context, mediationSettings, mediationCustomPayload);
            return true;
        }
    }

    public final boolean parseParams(Map<String, Object> mediationSettings) {
        // Both ids must be non-empty; otherwise false makes loadCustomNetworkAd fail the load.
        String appId = ATInitMediation.getStringFromMap(mediationSettings, StringLookup.fetchLookup("", ""));
        String slotID = ATInitMediation.getStringFromMap(mediationSettings, StringLookup.fetchLookup("", ""));
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(slotID))
            return false;

        try {
            // A slot id that is not a number leaves sceneId unchanged rather than failing the
            // load.
            sceneId = Long.parseLong(slotID);
        } catch (NumberFormatException e) {
        }

        // Sound defaults to on and changes only when its setting is present, becoming true only if
        // the value equals the expected string.
        videoSoundEnabled = true;
        if (mediationSettings.containsKey(StringLookup.fetchLookup("", ""))) {
            videoSoundEnabled = TextUtils.equals(StringLookup.fetchLookup("", ""), ATInitMediation.getStringFromMap(mediationSettings, StringLookup.fetchLookup("", "")));
        }
        if (mediationSettings.containsKey(StringLookup.fetchLookup("", ""))) {
            screenOrientation = ATInitMediation.getIntFromMap(mediationSettings, StringLookup.fetchLookup("", ""));
        }
        if (mediationSettings.containsKey(StringLookup.fetchLookup("", ""))) {
            bidPrice = ATInitMediation.getDoubleFromMap(mediationSettings, StringLookup.fetchLookup("", ""));
        }

        // bidPrice is read first because the payload conversion takes it; if the price key was
        // absent, its previous value, 0 at first, is used.
        if (mediationSettings.containsKey(StringLookup.fetchLookup("", ""))) {
            String adm = ATInitMediation.getStringFromMap(mediationSettings, StringLookup.fetchLookup("", ""));
            bidResponse = KSATInitManager.getInstance().getPayloadInfo(adm, bidPrice);
        }
        return true;
    }


}
