/*
 * Builds a map of ad material details for a full-screen video ad. It uses FieldWrapper to reach an
 * AdInfo object held in one of the ad's fields. It copies that object's base info and the ad's
 * interaction type into AdMaterialFields, then returns AdMaterialFields.toMap.
 */
package app.ad.gather;

import app.ad.resolve.StringLookup;

import ad.info.AdMaterialFields;

import ads.base.FieldWrapper;

import com.b.w.core.detail.IAdsDetailGather;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.Map;

public class FullScreenAdDetailGatherer implements IAdsDetailGather<KsFullScreenVideoAd> {

    @Override
    public Map gather(KsFullScreenVideoAd result) {
        try {
            Object adInfo = FieldWrapper.wrap(result).fieldNamed(StringLookup.resolve("", "")).castTo(AdInfo.class);
            if (adInfo != null) {
                AdMaterialFields ksModel = new AdMaterialFields();
                ksModel.interactionType = result.getInteractionType();
                ksModel.fillBaseInfo((AdInfo) adInfo);
                return ksModel.toMap();
            }
        } catch (Exception ignore) {
        }
        // A null result covers both a lookup that found nothing and any exception.
        return null;
    }

}
