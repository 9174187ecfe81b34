package app.pangle.feed

import feed.AdMetadata
import ads.feed.ExpressFeedAd
import WelviNex.PlatformRegistry
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

class PangleFeedAd(val nativeAd: TTFeedAd) : ExpressFeedAd {

    // the ad type id is taken from platform entry 1001
    private val feedAdInfo = AdMetadata(0, "", "", PlatformRegistry.findPlatform(1001)?.platformId!!, "", 0)

    override fun getAdInfo(): AdMetadata {
        return feedAdInfo
    }

    override fun getData(): Any {
        return nativeAd
    }

    override fun getAdView(): View? {
        return nativeAd.adView
    }
}
