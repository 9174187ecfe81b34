/*
 * Wraps an interstitial ad object and adds its live details to the inherited map. These details
 * are the network name, the pattern label, the eCPM level and the numeric eCPM. The wrapped ad is
 * read on every toMap call and has no null check.
 */
package ads.model;

import app.ad.resolve.StringLookup;

import android.text.TextUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.HashMap;

public class InterstitialAdInfo extends AdInfo2 {
    public UnifiedInterstitialAD interstitialAd;
    public InterstitialAdInfo(UnifiedInterstitialAD interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public HashMap toMap() {
        HashMap map = super.toMap();
        String adnName = interstitialAd.getAdNetWorkName();
        // The network name is added only when the ad reports a non-empty one.
        if (!TextUtils.isEmpty(adnName)) map.put(StringLookup.lookup("", ""), adnName);
        map.put(StringLookup.lookup("", ""), AdInfo2.patternTypeName(interstitialAd.getAdPatternType()));
        String ecpmLevel = interstitialAd.getECPMLevel();
        if (!TextUtils.isEmpty(ecpmLevel)) map.put(StringLookup.lookup("", ""), ecpmLevel);
        // A negative eCPM is left out, while 0 is kept and stored as a number rather than a
        // string.
        if (interstitialAd.getECPM() >= 0) map.put(StringLookup.lookup("", ""), interstitialAd.getECPM());
        return map;
    }
}
