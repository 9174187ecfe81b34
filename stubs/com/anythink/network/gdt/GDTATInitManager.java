/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.network.gdt.GDTATInitManager: inits the GDT stand-in; bid info and tracking do nothing. */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.LoadAdParams;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * getNetworkVersion returns a fixed text here, where the real manager reports the GDT SDK's
 * version.
 */
public class GDTATInitManager extends ATInitMediation {
    private static final GDTATInitManager INSTANCE = new GDTATInitManager();

    public static GDTATInitManager getInstance() { return INSTANCE; }

    @Override
    public void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback) {
        GDTAdSdk.init(context, getStringFromMap(serverExtra, "app_id"));
        if (callback != null) callback.onSuccess();
    }

    @Override public String getNetworkName() { return "Tencent Ads"; }

    @Override public String getNetworkVersion() { return "stand-in"; }

    public void requestBidInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        if (listener != null) listener.onFailed("no bid request info");
    }

    public void trackExposure(Object trackingId, WeakReference<?> ad) {}

    public static LoadAdParams buildLoadParams(Map<String, Object> serverExtra) {
        LoadAdParams params = new LoadAdParams();
        if (serverExtra != null) params.getExtra().putAll(serverExtra);
        return params;
    }
}
