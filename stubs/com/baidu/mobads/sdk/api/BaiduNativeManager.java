/*
 * Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.BaiduNativeManager. loadExpressAd answers on the main thread
 * with one express ad (onNoAd for an empty id).
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.StandIn;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters are ignored and any non-empty id yields exactly one ad; the real SDK requests ads
 * from Baidu's server.
 */
public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.isEmpty(adPlaceId)) {
                listener.onNoAd(-1, "no ad place id");
                return;
            }
            List<ExpressResponse> list = new ArrayList<>();
            list.add(new ExpressResponse(context));
            listener.onNativeLoad(list);
        });
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> responses);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
