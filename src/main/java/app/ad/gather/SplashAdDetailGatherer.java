/*
 * Builds a map of splash ad details. It follows two nested fields through FieldWrapper to an
 * ArrayList and fills AdSplashFields from the first element and the ad's interaction type.
 */
package app.ad.gather;

import app.ad.resolve.StringLookup;

import ad.info.AdSplashFields;

import ads.base.FieldWrapper;

import com.b.w.core.detail.IAdsDetailGather;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;
import java.util.Map;

public class SplashAdDetailGatherer implements IAdsDetailGather<KsSplashScreenAd> {

    @Override
    public Map gather(KsSplashScreenAd result) {
        try {
            Object adInfoListObject = FieldWrapper.wrap(result).fieldNamed(StringLookup.resolve("", "")).fieldNamed(StringLookup.resolve("", "")).castTo(ArrayList.class);
            if (adInfoListObject != null) {
                // There is no size check here. An empty list throws inside the try and ends in
                // null, and a null first element also ends in null.
                AdInfo adInfo = (AdInfo) ((ArrayList) adInfoListObject).get(0);
                if (adInfo != null) {
                    AdSplashFields ksModel = new AdSplashFields();
                    ksModel.interactionType = result.getInteractionType();
                    ksModel.fillBaseInfo(adInfo);
                    return ksModel.toMap();
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }
}
