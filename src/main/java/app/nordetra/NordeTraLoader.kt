/*
 * Loads one native ad through the ATNative SDK and hands it to feed listeners. loadAd sends a
 * request on a lazily built ATNative whose local extras include a width of screen width minus 28
 * dp. On success the ad is wrapped with a shared ad view and given an event listener. It is then
 * rendered and prepared into that view and reported ready at the first listed position. Clicks and
 * impressions rebuild the wrapper's tracking info before forwarding to the event listener, and
 * destroy releases the last loaded ad.
 */
package app.nordetra

import ad.topon.status.getSlotId
import ad.topon.status.getSlotKey
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import ads.feed.AdLoader
import ads.feed.ExpressFeedListener
import ads.feed.FeedPositionListener
import ads.feed.AdInfo as TrackInfo
import logging.Logger as AdLogger
import WelviNex.PlatformRegistry
import app.android.util.AppContextHolder
import app.device.ScreenUtils
import app.ad.resolve.StringLookup as StringDecoder

class NordeTraLoader(
    val adPositionList: List<Int>,
    val onOtherAdRenderCallback: FeedPositionListener,
    private val onOtherAdEventListener: ExpressFeedListener
) : AdLoader, ATNativeNetworkListener {

    private val placementId = ""

    /**
     * Built on the first loadAd call and throws if the app context is not set; this loader is
     * registered as its network listener.
     */
    private val atNative by lazy {
        val context = AppContextHolder.context!!
        val native = ATNative(context,placementId,this)

        // Usable width is the screen width less 28 dp converted to pixels.
        val width = ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(28f)
        val localParams = HashMap<String,Any>().apply {
            put(StringDecoder.decode("", ""),width)
            put(StringDecoder.decode("", ""),0)
            put(StringDecoder.decode("", ""),-2)
        }
        native.setLocalExtra(localParams)

        return@lazy native
    }

    /**
     * One view is created lazily and reused for every loaded ad.
     */
    private val adView by lazy {
        val context = AppContextHolder.context!!

        return@lazy ATNativeAdView(context)
    }

    /**
     * Holds the most recent loaded ad so destroy can release it; each successful load replaces it.
     */
    private var nativeAd: NativeAd? = null

    override fun destroy() {
        nativeAd?.destory()
    }

    override fun loadAd() {
        atNative.makeAdRequest()
    }

    // Maps a network name to its platform id, 0 when the name is not known
    fun resolveFirmId(networkName: String) : Int {
        // A name that matches no branch and a name whose platform lookup returns null both end as
        // 0.
        val platform = when(networkName) {
            StringDecoder.decode("", "") -> { PlatformRegistry.findPlatform(1)}
            StringDecoder.decode("", "") -> { PlatformRegistry.findPlatform(7)}
            StringDecoder.decode("", "") -> { PlatformRegistry.findPlatform(5)}
            StringDecoder.decode("", "") -> { PlatformRegistry.findPlatform(2)}
            StringDecoder.decode("", "") -> { PlatformRegistry.findPlatform(3)}
            StringDecoder.decode("", "") -> { PlatformRegistry.findPlatform(6)}
            else -> null
        } 
        return platform?.platformId ?: 0
    }

    /**
     * Failures are only logged; no listener is notified.
     */
    override fun onNativeAdLoadFail(adError: AdError) {
        AdLogger.log(StringDecoder.decode("", "") + adError)
    }

    override fun onNativeAdLoaded() {
        // If the SDK returns null here, the listener, render and prepare steps are skipped, yet
        // the wrapper is still reported ready.
        nativeAd = atNative.nativeAd

        val expressFeed = NativeAdWrapper(nativeAd,adView)

        nativeAd?.setNativeEventListener(AdEventListener(expressFeed))

        // Close button clicks are accepted but do nothing.
        nativeAd?.setDislikeCallbackListener(object: ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(view: ATNativeAdView?, adInfo: ATAdInfo?) {

            }
        })
        // Render fills the shared view before prepare is called on the same view.
        nativeAd?.renderAdContainer(adView,null)

        nativeAd?.prepare(adView,null)


        // Only the first position is used; an empty list throws IndexOutOfBoundsException.
        onOtherAdRenderCallback.onFeedAdReady(adPositionList[0],expressFeed)
    }

    /**
     * Inner class so it can call the loader's resolveFirmId; each instance updates the tracking
     * info of one wrapper.
     */
    inner class AdEventListener(val expressFeed: NativeAdWrapper):
        ATNativeEventListener {

        override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo) {
            AdLogger.log(StringDecoder.decode("", ""))

            // For firm id 46 the actual network is read from the ext info map
            val slotId = if ( adInfo.networkFirmId == 46 ) {
                resolveFirmId( adInfo.extInfoMap.get(StringDecoder.decode("", "")).toString())
            } else{
                adInfo.getSlotId()
            }

            // The placement id follows the same firm id 46 rule and takes an ext info entry as a
            // string.
            val placementId = if ( adInfo.networkFirmId == 46 ) {
                adInfo.extInfoMap.get(StringDecoder.decode("", "")).toString()
            } else{
                adInfo.networkPlacementId
            }

            // Tracking info is replaced before notifying, so the listener sees this click's slot
            // and placement.
            expressFeed.trackInfo = TrackInfo(slotId,
                adInfo.getSlotKey(),
                placementId,PlatformRegistry.findPlatform(1002)?.platformId!!,"",0)

            onOtherAdEventListener.onAdClicked(expressFeed)
        }

        override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo) {
            AdLogger.log(StringDecoder.decode("", ""))
            AdLogger.log(StringDecoder.decode("", "") + adInfo.ecpm)

            // Impressions rebuild tracking info the same way as clicks, then report exposure.
            val slotId = if ( adInfo.networkFirmId == 46 ) {
                resolveFirmId( adInfo.extInfoMap.get(StringDecoder.decode("", "")).toString())
            } else{
                adInfo.getSlotId()
            }

            val placementId = if ( adInfo.networkFirmId == 46 ) {
                adInfo.extInfoMap.get(StringDecoder.decode("", "")).toString()
            } else{
                adInfo.networkPlacementId
            }

            expressFeed.trackInfo = TrackInfo(slotId,adInfo.getSlotKey(),
                placementId,PlatformRegistry.findPlatform(1002)?.platformId!!,"",0)

            onOtherAdEventListener.onAdExposed(expressFeed)
        }

        override fun onAdVideoEnd(view: ATNativeAdView?) {
            AdLogger.log(StringDecoder.decode("", ""))
        }

        /**
         * Progress updates are ignored.
         */
        override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {

        }

        override fun onAdVideoStart(view: ATNativeAdView?) {
            AdLogger.log(StringDecoder.decode("", ""))
        }

    }
}
