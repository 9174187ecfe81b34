/* Stand-in for TopOn's GroMore network adapter class com.alex.AlexGromoreRewardedVideoAdapter (named by the detail gatherers). Not served: a load answers a failure. */
package com.alex;

import android.app.Activity;
import android.content.Context;

import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.Map;

public class AlexGromoreRewardedVideoAdapter extends CustomRewardVideoAdapter {
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        notifyATLoadFail("", "AlexGromoreRewardedVideoAdapter is not served");
    }

    @Override public void show(Activity activity) {}
    @Override public void destory() {}
    @Override public String getNetworkName() { return "Gromore"; }
    @Override public String getNetworkPlacementId() { return ""; }
    @Override public String getNetworkSDKVersion() { return ""; }
    @Override public boolean isAdReady() { return false; }
}
