/*
 * Calls getAdInfo on a non-null native ad and discards the result, swallowing any Throwable.
 * gather returns null in every case.
 */
package ads.detail;

import com.anythink.nativead.api.NativeAd;
import com.b.w.core.detail.IAdsDetailGather;

import java.util.Map;

public class NativeAdDetailGather implements IAdsDetailGather<NativeAd> {

    @Override
    public Map gather(NativeAd nativeAd) {
        if (nativeAd != null) {
            try {
                nativeAd.getAdInfo();
            } catch (Throwable throwable) {
            }
        }
        return null;
    }
}
