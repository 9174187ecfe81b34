/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter: the base of custom reward-video adapters. */
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {
    public CustomRewardedVideoEventListener mImpressionListener;

    public abstract void show(Activity activity);
}
