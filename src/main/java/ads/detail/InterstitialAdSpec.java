/*
 * Supplies the interstitial-specific parts of AdDetailGatherBase. These are a source name, a map
 * from network firm id to the ad classes that may hold the network object, and the way to read the
 * top ad info from an ATInterstitial. Both Pangle ids cover full-screen video and express ads, and
 * Baidu lists three interstitial-style classes.
 */
package ads.detail;

import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.InterstitialAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.ad.resolve.StringLookup;

public class InterstitialAdSpec extends AdDetailGatherBase<ATInterstitial> {
    @Override
    public String getSourceName() {
        return StringLookup.lookup("", "");
    }

    @Override
    public HashMap<Integer, List<Class>> createNetworkClassMap() {
        // A new map is built on each call, so callers can change it without affecting later calls.
        HashMap<Integer, List<Class>> result = new HashMap<>();
        result.put(AdPlatformIds.PANGLE_FIRM_ID,    Arrays.asList(TTFullScreenVideoAd.class, TTNativeExpressAd.class));
        result.put(AdPlatformIds.GDT_FIRM_ID,       Arrays.asList(UnifiedInterstitialAD.class));
        result.put(AdPlatformIds.BAIDU_FIRM_ID,     Arrays.asList(InterstitialAd.class, FullScreenVideoAd.class, ExpressInterstitialAd.class));
        result.put(AdPlatformIds.KS_FIRM_ID,        Arrays.asList(KsFullScreenVideoAd.class, KsInterstitialAd.class));
        result.put(AdPlatformIds.PANGLE_ALT_FIRM_ID,Arrays.asList(TTFullScreenVideoAd.class, TTNativeExpressAd.class));
        return result;
    }

    @Override
    public ATAdInfo getTopAdInfo(ATInterstitial adContainer) {
        // checkAdStatus is called again on every call, so the result reflects the ad ready at that
        // moment. A null container throws here.
        return adContainer.checkAdStatus().getATTopAdInfo();
    }
}
