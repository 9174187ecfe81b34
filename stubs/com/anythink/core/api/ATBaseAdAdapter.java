/*
 * Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATBaseAdAdapter: the base of network and custom adapters
 * (listeners, load failure, tracking info, the mixed-format type, delegation to another adapter).
 */
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

import java.util.Map;

public abstract class ATBaseAdAdapter {
    public ATCustomLoadListener mLoadListener;
    public ATBiddingListener mBiddingListener;
    public int mFetchAdTimeout = 5000;
    public int mDismissType;
    /** 0: the adapter serves its own format (it hands the load to the network's stock adapter); else a mixed format. */
    public int mMixedFormatAdType = 1;
    private final TrackingInfo trackingInfo = new TrackingInfo();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void destory();

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract boolean isAdReady();

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        return false;
    }

    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        if (listener != null) listener.onFailed("no bid request info");
    }

    public ATInitMediation getMediationInitManager() { return null; }

    public Map<String, Object> getNetworkInfoMap() { return null; }

    public int getMixedFormatAdType() { return mMixedFormatAdType; }

    public TrackingInfo getTrackingInfo() { return trackingInfo; }

    public void notifyATLoadFail(String code, String msg) {
        if (mLoadListener != null) mLoadListener.onAdLoadError(code, msg);
        if (mBiddingListener != null) mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
    }

    /** Runs r on the main thread (the stand-in has no request thread of its own). */
    public void runOnNetworkRequestThread(Runnable r) { StandIn.post(r); }

    public void thirdPartyLoad(ATBaseAdAdapter adapter, Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        adapter.mLoadListener = mLoadListener;
        adapter.loadCustomNetworkAd(context, serverExtra, localExtra);
    }

    public boolean thirdPartyStartBiddingRequest(ATBaseAdAdapter adapter, Context context, Map<String, Object> serverExtra,
                                                 Map<String, Object> localExtra, ATBiddingListener listener) {
        adapter.mBiddingListener = listener;
        return adapter.startBiddingRequest(context, serverExtra, localExtra, listener);
    }
}
