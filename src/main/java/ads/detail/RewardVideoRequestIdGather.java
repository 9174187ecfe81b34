/*
 * Extracts a reward video's request id by branching on the concrete adapter class rather than on
 * the firm id. It reads the adapter field from the top ad info. For each of four adapter types, it
 * then searches the adapter's fields for that network's ad class and passes the found object to
 * GatherEntry.getRequestId. An unsupported adapter, no ready ad, no matching field or any
 * Exception yields null.
 */
package ads.detail;

import com.alex.AlexGromoreRewardedVideoAdapter;
import com.anythink.core.api.ATAdInfo;
import com.anythink.network.baidu.BaiduATRewardedVideoAdapter;
import com.anythink.network.gdt.GDTATRewardedVideoAdapter;
import com.anythink.network.ks.KSATRewardedVideoAdapter;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.b.w.core.detail.GatherEntry;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import ads.base.DetailGatherer;
import ads.base.FieldWrapper;
import app.ad.resolve.StringLookup;

public class RewardVideoRequestIdGather implements DetailGatherer<ATRewardVideoAd> {
    @Override
    public String gather(ATRewardVideoAd rewardAd) {
        try {
            if ( rewardAd != null ) {
                ATAdInfo adInfo = rewardAd.checkAdStatus().getATTopAdInfo();
                if (adInfo != null) {
                    FieldWrapper adapterWrapper = FieldWrapper.wrap(adInfo).fieldNamed(StringLookup.lookup("", ""));
                    Object adapter = adapterWrapper.target;
                    // GDT first looks for a reward video object and falls back to an interstitial
                    // object only when none is found.
                    if (adapter instanceof GDTATRewardedVideoAdapter) {
                        FieldWrapper adObj = adapterWrapper.findFieldOfType(RewardVideoAD.class);
                        if ( adObj != null && adObj.target != null ) {
                            return GatherEntry.getRequestId(adObj.target);
                        }
                        adObj = adapterWrapper.findFieldOfType(UnifiedInterstitialAD.class);
                        if ( adObj != null && adObj.target != null ) {
                            return GatherEntry.getRequestId(adObj.target);
                        }
                    } else if (adapter instanceof AlexGromoreRewardedVideoAdapter) {
                        // The Gromore adapter is expected to hold a Pangle TTRewardVideoAd, and
                        // instanceof also rules out a null target.
                        FieldWrapper adObj = adapterWrapper.findFieldOfType(TTRewardVideoAd.class);
                        if ( adObj != null && adObj.target instanceof TTRewardVideoAd ) {
                            return GatherEntry.getRequestId(adObj.target);
                        }
                    } else if ( adapter instanceof KSATRewardedVideoAdapter ) {
                        FieldWrapper adObj = adapterWrapper.findFieldOfType(KsRewardVideoAd.class);
                        if ( adObj != null && adObj.target != null ) {
                            return GatherEntry.getRequestId(adObj.target);
                        }
                    } else if ( adapter instanceof BaiduATRewardedVideoAdapter ) {
                        FieldWrapper adObj = adapterWrapper.findFieldOfType(RewardVideoAd.class);
                        // instanceof already excludes null, so a missing Baidu ad falls through to
                        // the final null.
                        if ( adObj != null && adObj.target != null && adObj.target instanceof RewardVideoAd ) {
                            return GatherEntry.getRequestId(adObj.target);
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
        }
        return null;
    }
}
