/*
 * Returns the trace string of an AdInfo reached through a field of a reward video ad. When the
 * lookup yields nothing or throws, it returns null instead.
 */
package app.ad.gather;

import app.ad.resolve.StringLookup;

import ads.base.DetailGatherer;
import ads.base.FieldWrapper;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.response.model.AdInfo;

public class RewardVideoTraceGatherer implements DetailGatherer<KsRewardVideoAd> {
    @Override
    public String gather(KsRewardVideoAd result) {
        try {
            Object adInfo = FieldWrapper.wrap(result).fieldNamed(StringLookup.resolve("", "")).castTo(AdInfo.class);
            if (adInfo != null) {
                return ((AdInfo) adInfo).trace;
            }
        } catch (Exception ignore) {
        }
        return null;
    }
}
