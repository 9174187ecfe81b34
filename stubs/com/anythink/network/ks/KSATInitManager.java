/*
 * Stand-in for the TopOn (AnyThink) SDK class com.anythink.network.ks.KSATInitManager: inits the Kuaishou stand-in. The bid payload
 * it builds is the bid price itself (the Kuaishou stand-in reads it as the ad's price); bid info
 * and tracking do nothing.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.lang.ref.WeakReference;
import java.util.Map;

public class KSATInitManager extends ATInitMediation {
    private static final KSATInitManager INSTANCE = new KSATInitManager();

    public static KSATInitManager getInstance() { return INSTANCE; }

    @Override
    public void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback) {
        KsAdSDK.init(context, new SdkConfig.Builder().appId(getStringFromMap(serverExtra, "app_id")).build());
        if (callback != null) callback.onSuccess();
    }

    @Override public String getNetworkName() { return "Kuaishou"; }

    @Override public String getNetworkVersion() { return "stand-in"; }

    public String getPayloadInfo(String adm, double price) {
        return price > 0 ? String.valueOf(price) : adm;
    }

    public void requestBidInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        if (listener != null) listener.onFailed("no bid request info");
    }

    public void reportVideoPlayStart(Object trackingId, WeakReference<?> ad) {}

    public void trackAdShow(Object trackingId, WeakReference<?> ad) {}
}
