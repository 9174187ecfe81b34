/*
 * Reaches through a banner view's top ad info to the network banner object and hands it to
 * GatherEntry.gather. The adapter read by reflection picks the branch: a GDT adapter leads to a
 * UnifiedBannerView field, and a Gromore adapter leads to a TTNativeExpressAd field. Any other
 * adapter is ignored. gather returns null in every case and swallows any Throwable, so its result
 * reaches the caller only through GatherEntry.
 */
package ads.detail;

import com.alex.AlexGromoreBannerAdapter;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.network.gdt.GDTATBannerAdapter;
import com.b.w.core.detail.GatherEntry;
import com.b.w.core.detail.IAdsDetailGather;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;

import ads.base.FieldWrapper;
import app.ad.resolve.StringLookup;

public class BannerDetailGather implements IAdsDetailGather<ATBannerView> {
    @Override
    public Map gather(ATBannerView banner) {
        try {
            if (banner != null) {
                // checkAdStatus reports the top ready ad, so with nothing ready adInfo is null and
                // nothing is gathered.
                ATAdInfo adInfo = banner.checkAdStatus().getATTopAdInfo();
                if (adInfo != null) {
                    FieldWrapper pullAdapter = FieldWrapper.wrap(adInfo).fieldNamed(StringLookup.lookup("", ""));
                    Object adapter = pullAdapter.target;
                    // The instanceof tests also reject null targets, so no separate null checks
                    // are needed.
                    if (adapter instanceof GDTATBannerAdapter) {
                        Object adObj = pullAdapter.fieldNamed(StringLookup.lookup("", "")).target;
                        if (adObj instanceof UnifiedBannerView) {
                            GatherEntry.gather(adObj);
                        }
                    } else if (adapter instanceof AlexGromoreBannerAdapter) {
                        FieldWrapper mInnerAdObj = pullAdapter.fieldNamed(StringLookup.lookup("", ""));
                        if (mInnerAdObj.target instanceof TTNativeExpressAd) {
                            GatherEntry.gather(mInnerAdObj.target);
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
        }
        return null;
    }
}
