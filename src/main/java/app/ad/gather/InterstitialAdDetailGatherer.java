/*
 * Builds a map of ad material details for an interstitial ad. It follows two nested fields through
 * FieldWrapper to an ArrayList, then fills AdMaterialFields from the list's first entry plus the
 * ad's interaction type.
 */
package app.ad.gather;

import app.ad.resolve.StringLookup;

import ad.info.AdMaterialFields;

import ads.base.FieldWrapper;

import com.b.w.core.detail.IAdsDetailGather;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;
import java.util.Map;

public class InterstitialAdDetailGatherer implements IAdsDetailGather<KsInterstitialAd> {

    @Override
    public Map gather(KsInterstitialAd result) {
        try {
            Object adInfoListObject = FieldWrapper.wrap(result).fieldNamed(StringLookup.resolve("", "")).fieldNamed(StringLookup.resolve("", "")).castTo(ArrayList.class);
            if (adInfoListObject != null) {
                ArrayList list = (ArrayList) adInfoListObject;
                // An empty list yields null here instead of throwing. A first element that is not
                // an AdInfo throws ClassCastException, which is caught and also gives null.
                if (list.size() > 0) {
                    Object adInfo = list.get(0);
                    AdMaterialFields ksModel = new AdMaterialFields();
                    ksModel.interactionType = result.getInteractionType();
                    ksModel.fillBaseInfo((AdInfo) adInfo);
                    return ksModel.toMap();
                }

            }
        } catch (Exception ignore) {
        }
        return null;
    }
}
