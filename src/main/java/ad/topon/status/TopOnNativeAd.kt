/*
 * Wraps a TopOn native ad as an ad source. The ATNative loader is built lazily with size extras
 * taken from the request, and startLoad sends the request. onNativeAdLoaded keeps the loaded
 * NativeAd, sets its event and dislike listeners, renders it into one shared ATNativeAdView and
 * reports the source. showInActivity then prepares that view and moves it into the caller's
 * parent. Impressions, clicks and close-button taps go to the reporter callbacks, and destroy
 * releases the NativeAd.
 */
package ad.topon.status

import SyraLio.AdEventListener
import SyraLio.AdEventMarker
import SyraLio.AdRequest
import ads.cluster.DisplayUtils
import app.ad.resolve.StringLookup as Strings
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.b.w.core.detail.GatherEntry

internal class TopOnNativeAd(adInfo: AdRequest) : TopOnAdSourceReporter(adInfo), AdEventMarker,
    ATNativeNetworkListener, ATNativeEventListener {
    private val nativeLoader by lazy {
        ATNative(DisplayUtils.appContext!!, adInfo.platformAdId, this).apply {
            // A zero width in the request falls back to the screen width from DisplayUtils.
            var localWidth = adInfo.adWidth
            if (localWidth == 0) {
                localWidth = DisplayUtils.getScreenWidth()
            }
            var localHeight = adInfo.adHeight
            val sizeMap = HashMap<String, Any>()
            sizeMap[Strings.decode("", "")] = localWidth
            sizeMap[Strings.decode("", "")] = localHeight
            // A zero request height also writes an entry holding the WRAP_CONTENT value, -2.
            if (adInfo.adHeight == 0) {
                sizeMap[Strings.decode("", "")] = ViewGroup.LayoutParams
                    .WRAP_CONTENT
            }
            setLocalExtra(sizeMap)
        }
    }

    private val adView by lazy {
        // One view per instance is reused: onNativeAdLoaded renders into it and showInActivity
        // attaches it.
        ATNativeAdView(DisplayUtils.appContext!!)
    }

    /**
     * Stays null until onNativeAdLoaded, and while it is null the safe calls in showInActivity and
     * destroy do nothing.
     */
    private var nativeAd: NativeAd? = null

    override fun startLoad() {
        super.startLoad()
        nativeLoader.setAdSourceStatusListener(statusListener)
        nativeLoader.makeAdRequest()
    }

    override fun currentPrice(): Int {
        return getEcpmAsNumber(nativeLoader.checkAdStatus()?.atTopAdInfo).toInt()
    }

    override fun showInActivity(
        activity: Activity, parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        // If no ad has loaded, prepare is skipped but the unrendered view is still added below.
        nativeAd?.prepare(adView, null)

        // A view can have only one parent, so it is detached from any earlier container first;
        // otherwise addView would throw IllegalStateException.
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        parentView.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.destory()
    }

    override fun onNativeAdLoaded() {
        nativeAd = nativeLoader.nativeAd
        nativeAd?.setNativeEventListener(this)
        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(p0: ATNativeAdView?, p1: ATAdInfo?) {
                onDismissed()
            }
        })
        // Rendering happens here at load time, before showInActivity runs.
        nativeAd?.renderAdContainer(adView, null)
        reportAdSource(
            nativeLoader.checkAdStatus()?.atTopAdInfo,
            GatherEntry.gather(nativeAd),
            GatherEntry.getRequestId(nativeAd)
        )
    }

    override fun onNativeAdLoadFail(p0: AdError) {
        handleLoadErrorCode(p0.code.toIntOrNull() ?: 0, p0.desc)
    }

    override fun onAdImpressed(p0: ATNativeAdView, p1: ATAdInfo) {
        reportAdInfoDirect(p1, GatherEntry.getRequestId(nativeAd))
    }

    override fun onAdClicked(p0: ATNativeAdView, p1: ATAdInfo) {
        reportAdInfo(p1, GatherEntry.getRequestId(nativeAd))
    }

    override fun onAdVideoStart(p0: ATNativeAdView?) {
    }

    override fun onAdVideoEnd(p0: ATNativeAdView?) {
    }

    override fun onAdVideoProgress(p0: ATNativeAdView?, p1: Int) {
    }
}
