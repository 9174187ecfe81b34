/*
 * Wraps a TTFeedAd as an ExpressFeedAd, passing through the wrapped ad and its view.
 */
package app.pangle.feed

import ads.feed.AdInfo
import ads.feed.ExpressFeedAd
import WelviNex.PlatformRegistry
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

class PangleFeedAd(val nativeAd: TTFeedAd) : ExpressFeedAd<TTFeedAd> {

    // the ad type id is taken from platform entry 1001
    private val feedAdInfo = AdInfo(0, "", "", PlatformRegistry.findPlatform(1001)?.platformId!!, "", 0)

    override val adInfo: AdInfo
        get() = feedAdInfo

    override val data: TTFeedAd
        get() = nativeAd

    override val adView: View?
        get() = nativeAd.adView
}
