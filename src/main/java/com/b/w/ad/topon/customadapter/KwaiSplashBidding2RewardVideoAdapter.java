/*
 * Loads an ad from the KS ad SDK through the AnyThink mediation layer as a splash ad and presents
 * it as a rewarded video. loadCustomNetworkAd first validates server parameters with checkParams,
 * then initializes the SDK. It then either hands the load to the stock KSATAdapter when the format
 * is not mixed, or calls loadSplashAd. The loaded ad is held in splashAd, which isAdReady and show
 * read. show lays the ad view over the activity's content and maps the splash end, skip and error
 * callbacks onto reward, failure and close events. startBiddingRequest sets isBidding, so a
 * finished load is reported as a bid price instead of a cache-loaded event.
 */
package com.b.w.ad.topon.customadapter;

import ads.splash.config.AdBiddingNotice;
import com.anythink.network.ks.KSATInitManager;

import app.ad.resolve.StringLookup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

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
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.lang.ref.WeakReference;
import java.util.Map;

public class KwaiSplashBidding2RewardVideoAdapter extends CustomRewardVideoAdapter {
    public final String className = getClass().getSimpleName();
    /**
     * Filled by checkParams or getBidRequestInfo and passed to the scene builder; stays 0 if the
     * position id never parses as a long.
     */
    public long placementId;

    public Context appContext;
    public KsSplashScreenAd splashAd;
    public View splashView;
    public double price;
    /**
     * Set in checkParams by comparing a server-extra value with a looked-up string; stays false
     * when that key is absent.
     */
    public boolean keepViewRef = false;
    /**
     * Lets only the first of show-end, skip or show-error report reward or failure and close. It
     * is never reset here, so a second show on the same instance reports none of these events.
     */
    public boolean rewardGiven;
    /**
     * Read in onSplashScreenAdLoad to choose between reporting a bid result and reporting a
     * cache-loaded event.
     */
    public boolean isBidding = false;
    /**
     * Built in checkParams from a server-extra value and price; attached to the scene only when
     * non-empty.
     */
    public String bidPayload;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // A missing app id or position id fails the load before the SDK is initialized.
        if (!checkParams(serverExtra)) {
            notifyATLoadFail("", StringLookup.lookup("", ""));
            return;
        }
        appContext = context.getApplicationContext();
        KSATInitManager.getInstance().initSDK(appContext, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // Not a mixed format: hand the load to the stock Kuaishou adapter
                if (getMixedFormatAdType() == 0) {
                    // Puts a default of 0 under this key before delegating; a value already
                    // present is kept. Note that the caller's serverExtra map is modified.
                    if (!serverExtra.containsKey(StringLookup.lookup("", ""))) {
                        serverExtra.put(StringLookup.lookup("", ""), 0);
                    }
                    thirdPartyLoad(new KSATAdapter(), appContext, serverExtra, localExtra);
                } else {
                    // Mixed format: placementId and bidPayload were already set by checkParams
                    // above.
                    loadSplashAd();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                notifyATLoadFail("", errorMsg);
            }
        });
    }

    public final void loadSplashAd() {
        KsLoadManager.SplashScreenAdListener splashScreenAdListener = new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                notifyATLoadFail(String.valueOf(code), msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                // 广告请求成功回调
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                // The ad is stored even if null; isAdReady then returns false.
                splashAd = ksSplashScreenAd;
                if (isBidding) {
                    if (mBiddingListener != null) {
                        // If getECPM throws, for example on a null ad, the bid is still reported
                        // at 0. The price is reported in RMB cents, with the current millisecond
                        // time as the token.
                        double priceCny = 0d;
                        try {
                            priceCny = ksSplashScreenAd.getECPM();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        AdBiddingNotice biddingNotice = new AdBiddingNotice(ksSplashScreenAd);
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(priceCny, String.valueOf(System.currentTimeMillis()), biddingNotice, ATAdConst.CURRENCY.RMB_CENT), null);
                    }
                } else {
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
                }
            }
        };
        // Requests exactly one ad for the placement.
        KsScene.Builder builder = new KsScene.Builder(placementId).adNum(1);
        if (!TextUtils.isEmpty(bidPayload)) {
            builder.setBidResponseV2(bidPayload);
        }
        KsAdSDK.getLoadManager().loadSplashScreenAd(builder.build(), splashScreenAdListener);
    }

    @Override
    public void show(Activity activity) {
        // Does nothing if no ad has loaded or destory has cleared it.
        if (splashAd != null) {
            try {
                // The first child of the content frame becomes the container. If the content frame
                // has no children, the next call throws, and the outer catch swallows the error.
                ViewGroup decorView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                View view = splashAd.getView(decorView.getContext().getApplicationContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdShowError(int code, String extra) {
                        Log.e(className, StringLookup.lookup("", "") + code + StringLookup.lookup("", "") + extra);
                        // Reports a play failure and close instead of a reward, then removes the
                        // attached view.
                        if (!rewardGiven && mImpressionListener != null) {
                            rewardGiven = true;
                            mImpressionListener.onRewardedVideoAdPlayFailed(StringLookup.lookup("", ""), extra);
                            mImpressionListener.onRewardedVideoAdClosed();
                            if (splashView != null) {
                                decorView.removeView(splashView);
                            }
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdPlayClicked();
                        }
                    }

                    @Override
                    public void onAdShowEnd() {
                        if (!rewardGiven && mImpressionListener != null) {
                            rewardGiven = true;
                            mImpressionListener.onReward();
                            mImpressionListener.onRewardedVideoAdClosed();
                            if (splashView != null) {
                                decorView.removeView(splashView);
                            }
                        }
                    }

                    @Override
                    public void onAdShowStart() {
                        try {
                            // A tracking error is swallowed so that it cannot block the play-start
                            // event.
                            KSATInitManager.getInstance().trackAdShow(getTrackingInfo().t(), new WeakReference<>(splashAd));
                        } catch (Throwable ignored) {
                        }
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdPlayStart();
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        if (!rewardGiven && mImpressionListener != null) {
                            rewardGiven = true;
                            mImpressionListener.onReward();
                            mImpressionListener.onRewardedVideoAdClosed();
                            if (splashView != null) {
                                decorView.removeView(splashView);
                            }
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                    }

                    @Override
                    public void onDownloadTipsDialogCancel() {
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                    }
                });
                // In both cases the view is kept in splashView so that the terminal callbacks can
                // remove it, and it is added at full width and height.
                if (keepViewRef) {
                    splashView = view;
                    decorView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    splashView = view;
                    decorView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Override
    public void destory() {
        // Clearing the ad makes isAdReady return false and makes show a no-op.
        splashAd = null;
    }

    @Override
    public String getNetworkPlacementId() {
        try {
            // An unset or unparsed placement yields "0".
            return String.valueOf(placementId);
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
    public String getNetworkName() {
        return KSATInitManager.getInstance().getNetworkName();
    }

    @Override
    public boolean isAdReady() {
        // Needs both a loaded ad and the SDK reporting that the ad is still enabled.
        return splashAd != null && splashAd.isAdEnable();
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener bidRequestInfoListener) {
        // Sets placementId here too, because a bid info request can come before any load.
        placementId = ATInitMediation.getLongFromMap(serverExtra, StringLookup.lookup("", ""));
        KSATInitManager.getInstance().requestBidInfo(context, serverExtra, localExtra, bidRequestInfoListener);
    }

    /**
     * Returns false only when the app id or position id is empty. A non-numeric position id still
     * passes and leaves placementId at its earlier value.
     */
    public final boolean checkParams(Map<String, Object> serverExtra) {
        String appId = ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""));
        String posId = ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""));
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            return false;
        } else {
            try {
                placementId = Long.parseLong(posId);
            } catch (NumberFormatException ignored) {
            }
            if (serverExtra.containsKey(StringLookup.lookup("", ""))) {
                keepViewRef = TextUtils.equals(StringLookup.lookup("", ""), ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", "")));
            }
            // The price is read before the payload, because getPayloadInfo takes it as input. If
            // the key is absent, price keeps its previous value.
            if (serverExtra.containsKey(StringLookup.lookup("", ""))) {
                price = ATInitMediation.getDoubleFromMap(serverExtra, StringLookup.lookup("", ""));
            }
            if (serverExtra.containsKey(StringLookup.lookup("", ""))) {
                String rawInfo = ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""));
                bidPayload = KSATInitManager.getInstance().getPayloadInfo(rawInfo, price);
            }
            return true;
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // isBidding is set even on the non-mixed path, where the method returns false and starts
        // no load.
        isBidding = true;
        if (getMixedFormatAdType() == 0) {
            return false;
        }
        // Runs the same load flow as a normal request; isBidding routes the result to the bidding
        // listener.
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    /**
     * Forwards a click to the impression listener, like onAdClicked does; does nothing when no
     * listener is set.
     */
    public final void notifyPlayClicked() {
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayClicked();
        }
    }
}
