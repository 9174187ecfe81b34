/*
 * Supplies the splash-specific parts of AdDetailGatherBase: a source name, the firm-id-to-class
 * map and the top ad info lookup on an ATSplashAd.
 */
package ads.detail;

import com.anythink.core.api.ATAdInfo;
import com.anythink.network.gdt.GDTATSplashEyeAd;
import com.anythink.splashad.api.ATSplashAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.splash.SplashAD;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.ad.resolve.StringLookup;

public class SplashAdSpec extends AdDetailGatherBase<ATSplashAd> {
    @Override
    public String getSourceName() {
        return StringLookup.lookup("", "");
    }

    @Override
    public HashMap<Integer, List<Class>> createNetworkClassMap() {
        HashMap<Integer, List<Class>> result = new HashMap<Integer, List<Class>>();
        // Pangle entries list CSJSplashAd before TTSplashAd. GDT also lists GDTATSplashEyeAd, an
        // AnyThink class, beside SplashAD.
        result.put(AdPlatformIds.PANGLE_FIRM_ID,    Arrays.asList(CSJSplashAd.class, TTSplashAd.class));
        result.put(AdPlatformIds.GDT_FIRM_ID,       Arrays.asList(SplashAD.class, GDTATSplashEyeAd.class));
        result.put(AdPlatformIds.BAIDU_FIRM_ID,     Arrays.asList(SplashAd.class));
        result.put(AdPlatformIds.KS_FIRM_ID,        Arrays.asList(KsSplashScreenAd.class));
        result.put(AdPlatformIds.PANGLE_ALT_FIRM_ID,Arrays.asList(CSJSplashAd.class, TTSplashAd.class));
        return result;
    }

    @Override
    public ATAdInfo getTopAdInfo(ATSplashAd splashAd) {
        // A null splash ad throws here, and the status is read fresh on each call.
        return splashAd.checkAdStatus().getATTopAdInfo();
    }
}
