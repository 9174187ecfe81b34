package app.nordetra

import android.view.View
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import ads.feed.ExpressFeedAd
import feed.TrackInfo
import WelviNex.PlatformRegistry

class NativeAdWrapper(val nativeAD: NativeAd?, val nativeAdView: ATNativeAdView?) :
    ExpressFeedAd {

    var trackInfo: TrackInfo = TrackInfo(
        0, "", "",
        PlatformRegistry.findPlatform(1002)?.platformId!!, "", 0
    )

    override fun getAdInfo(): TrackInfo {
        return trackInfo
    }

    override fun getData(): Any? {
        return nativeAD
    }

    override fun getView(): View? {
        return nativeAdView
    }

}
