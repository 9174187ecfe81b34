/*
 * Supplies the reward-video parts of AdDetailGatherBase: a source name, the firm-id-to-class map
 * and the top ad info lookup on an ATRewardVideoAd. The map holds the same entries as the static
 * table in AdInfoRequestIdGather.
 */
package ads.detail;

import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.ad.resolve.StringLookup;

public class RewardVideoAdSpec extends AdDetailGatherBase<ATRewardVideoAd> {

    @Override
    public String getSourceName() {
        return StringLookup.lookup("", "");
    }

    @Override
    public HashMap<Integer, List<Class>> createNetworkClassMap() {
        // GDT lists UnifiedInterstitialAD next to RewardVideoAD, so both may be matched for a
        // reward video placement.
        HashMap<Integer, List<Class>> result = new HashMap<>();
        result.put(AdPlatformIds.PANGLE_FIRM_ID,    Arrays.asList(TTRewardVideoAd.class));
        result.put(AdPlatformIds.GDT_FIRM_ID,       Arrays.asList(RewardVideoAD.class, UnifiedInterstitialAD.class));
        result.put(AdPlatformIds.BAIDU_FIRM_ID,     Arrays.asList(RewardVideoAd.class));
        result.put(AdPlatformIds.KS_FIRM_ID,        Arrays.asList(KsRewardVideoAd.class));
        result.put(AdPlatformIds.PANGLE_ALT_FIRM_ID,Arrays.asList(TTRewardVideoAd.class));
        return result;
    }

    @Override
    public ATAdInfo getTopAdInfo(ATRewardVideoAd rewardAd) {
        // A null ad throws here, and checkAdStatus is evaluated fresh on each call.
        return rewardAd.checkAdStatus().getATTopAdInfo();
    }
}
