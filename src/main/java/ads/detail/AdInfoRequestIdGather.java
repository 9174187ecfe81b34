/*
 * Finds the network ad object inside an ATAdInfo and returns its request id. gather picks the
 * candidate classes for the info's network firm id from the static map, reads one reflected field
 * of the ad info through FieldWrapper, and tries each candidate class in list order. The first
 * field found with a non-null target goes to GatherEntry.getRequestId. A null info, an unmapped
 * firm id, no match or any Exception gives null.
 */
package ads.detail;

import com.anythink.core.api.ATAdInfo;
import com.b.w.core.detail.GatherEntry;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ads.base.DetailGatherer;
import ads.base.FieldWrapper;
import app.ad.resolve.StringLookup;

public class AdInfoRequestIdGather implements DetailGatherer<ATAdInfo> {
    /**
     * Static mutable table filled once by the static block: firm id to candidate ad classes, tried
     * in list order. Ids 15 and 46 share the same Pangle class.
     */
    public static HashMap<Integer, List<Class>> adClassesByFirmId =  new HashMap<>();


    // Ad object classes to look for, per network firm id
    static {
        adClassesByFirmId.put(AdPlatformIds.PANGLE_FIRM_ID,    Arrays.asList(TTRewardVideoAd.class));
        adClassesByFirmId.put(AdPlatformIds.GDT_FIRM_ID,       Arrays.asList(RewardVideoAD.class, UnifiedInterstitialAD.class));
        adClassesByFirmId.put(AdPlatformIds.BAIDU_FIRM_ID,     Arrays.asList(RewardVideoAd.class));
        adClassesByFirmId.put(AdPlatformIds.KS_FIRM_ID,        Arrays.asList(KsRewardVideoAd.class));
        adClassesByFirmId.put(AdPlatformIds.PANGLE_ALT_FIRM_ID,Arrays.asList(TTRewardVideoAd.class));
    }

    @Override
    public String gather(ATAdInfo adInfo) {
        try {
            if ( adInfo != null ) {
                int networkFirmId = adInfo.getNetworkFirmId();
                // An unmapped firm id returns null before any reflection is done.
                if ( adClassesByFirmId.get(networkFirmId) != null ) {
                    FieldWrapper adWrapper = FieldWrapper.wrap(adInfo).fieldNamed(StringLookup.lookup("", ""));
                    if (adWrapper.target != null) {
                        // For GDT, RewardVideoAD is tried before UnifiedInterstitialAD, and the
                        // first hit ends the search.
                        for (Class classOfAd : adClassesByFirmId.get(networkFirmId)) {
                            FieldWrapper adObj = adWrapper.findFieldOfType(classOfAd);
                            if (adObj != null && adObj.target != null) {
                                return GatherEntry.getRequestId(adObj);
                            }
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
