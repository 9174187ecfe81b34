package ad.info;

import ads.base.AdInfoRecord;

import com.kwad.sdk.core.response.model.AdInfo;

/** A Kuaishou ad's details: what its SDK-internal {@link AdInfo} carries (the request trace). */
public class AdMaterialFields extends AdInfoRecord {
    public void fillBaseInfo(AdInfo adInfo) {
        requestId2 = adInfo.trace;
    }
}
