/*
 * Stand-in for the TopOn (AnyThink) SDK class com.anythink.network.gdt.GDTATAdapter: TopOn's stock GDT adapter. The stock network adapters
 * are not served: a load through one answers a load failure.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.Map;

public class GDTATAdapter extends CustomRewardVideoAdapter {
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        notifyATLoadFail("", "GDTATAdapter is not served");
    }

    @Override public void show(Activity activity) {}
    @Override public void destory() {}
    @Override public String getNetworkName() { return "gdt"; }
    @Override public String getNetworkPlacementId() { return ""; }
    @Override public String getNetworkSDKVersion() { return ""; }
    @Override public boolean isAdReady() { return false; }
}
