/* Stand-in for TopOn's GroMore network adapter class com.alex.AlexGromoreUtil: the best cached price of a loaded CSJ ad (its shown eCPM, 0 when it has none). */
package com.alex;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class AlexGromoreUtil {
    private AlexGromoreUtil() {}

    public static double getBestPriceInCacheNew(Object ad) {
        MediationBaseManager m = null;
        if (ad instanceof CSJSplashAd) m = ((CSJSplashAd) ad).getMediationManager();
        else if (ad instanceof TTFullScreenVideoAd) m = ((TTFullScreenVideoAd) ad).getMediationManager();
        else if (ad instanceof TTRewardVideoAd) m = ((TTRewardVideoAd) ad).getMediationManager();
        String ecpm = m == null ? null : m.getShowEcpm().getEcpm();
        try {
            return ecpm == null ? 0 : Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
