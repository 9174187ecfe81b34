/*
 * Stand-in for the TopOn (AnyThink) SDK class com.anythink.network.baidu.BaiduATRewardedVideoAdapter: TopOn's Baidu reward-video adapter. The stock network adapters
 * are not served: a load through one answers a load failure.
 */
package com.anythink.network.baidu;

import android.app.Activity;
import android.content.Context;

import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.Map;

public class BaiduATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        notifyATLoadFail("", "BaiduATRewardedVideoAdapter is not served");
    }

    @Override public void show(Activity activity) {}
    @Override public void destory() {}
    @Override public String getNetworkName() { return "baidu"; }
    @Override public String getNetworkPlacementId() { return ""; }
    @Override public String getNetworkSDKVersion() { return ""; }
    @Override public boolean isAdReady() { return false; }
}
