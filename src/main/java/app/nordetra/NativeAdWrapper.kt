/*
 * Adapts a native ad and its view to the express feed ad interface, serving tracking info that
 * starts from defaults and can be reassigned later.
 */
package app.nordetra

import android.view.View
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import ads.feed.ExpressFeedAd
import ads.feed.AdInfo as TrackInfo
import WelviNex.PlatformRegistry

class NativeAdWrapper(val nativeAD: NativeAd?, val nativeAdView: ATNativeAdView?) :
    ExpressFeedAd<NativeAd?> {

    /**
     * Construction throws if no platform is registered for 1002, because of the non-null
     * assertion.
     */
    var trackInfo: TrackInfo = TrackInfo(
        0, "", "",
        PlatformRegistry.findPlatform(1002)?.platformId!!, "", 0
    )

    override val adInfo: TrackInfo
        get() = trackInfo

    override val data: NativeAd?
        get() = nativeAD

    override val adView: View?
        get() = nativeAdView

}
