/*
 * Wraps a GDT unified interstitial, shown with show rather than full-screen, in BaseAdWrapper's
 * lifecycle. Construction builds the SDK object with this class as both listeners, and startLoad
 * applies video options before calling loadAD. Unlike the full-screen wrapper, data is gathered
 * when the ad is received and cached in gatheredData. It is then reported with the price once
 * rendering succeeds, so the two callbacks share that field. Exposure, click, close and failures
 * map onto the base-class reporting methods, and destroy nulls the SDK field that guards exposure
 * and click.
 */
package app.ads.gdt

import ads.cluster.DisplayUtils

import SyraLio.AdRequest
import SyraLio.AdEventListener
import SyraLio.AdSourceMarker

import ad.adapter.AdViewUtils

import app.ad.resolve.StringLookup as Strings
import app.error.AdException

import android.app.Activity
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class GdtInterstitialAd(adInfo: AdRequest) : BaseAdWrapper(adInfo), AdSourceMarker, UnifiedInterstitialADListener,
    UnifiedInterstitialMediaListener {
    /**
     * Filled only by onADReceive; until then it is null, and that null is what reportPrice
     * receives if render success arrives first.
     */
    @JvmField
    var gatheredData: Map<*, *>? = null
    /**
     * Nulled by destroy, after which exposure and click callbacks are ignored.
     */
    @JvmField
    var interstitialAd: UnifiedInterstitialAD? = null

    init {
        interstitialAd = UnifiedInterstitialAD(
            DisplayUtils.getConfigOrDefault().activityGetter?.getCurrentActivity(),
            adInfo.platformAdId,
            this
        )
        interstitialAd?.setMediaListener(this)
    }

    override fun startLoad() {
        super.startLoad()
        // Video autoplays unmuted inline and on the detail page; the options are set before loadAD
        // so they accompany this request.
        val option: VideoOption = VideoOption.Builder()
            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
            .setAutoPlayMuted(false)
            .setDetailPageMuted(false)
            .build()
        interstitialAd?.setVideoOption(option)
        interstitialAd?.loadAD()
    }

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        AdViewUtils.validateViewArgs("", "", activity, "", "", parentView)

        // The parentView is only validated; the SDK shows the ad against the activity itself.
        interstitialAd?.show(activity)
    }

    override fun destroy() {
        super.destroy()
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun onADReceive() {
        // Data is captured at receive time rather than at render, and reused by onRenderSuccess.
        gatheredData = GatherEntry.gather(interstitialAd)
    }

    override fun onVideoCached() { }

    override fun onNoAD(error: AdError?) {
        handleLoadErrorCode(error?.errorCode, error?.errorMsg)
    }

    override fun onADExposure() {
        if (interstitialAd != null) {
            completeDefault()
        }
    }

    override fun onADClicked() {
        if (interstitialAd != null) {
            clickDefault()
        }
    }

    override fun onADOpened() { }

    override fun onADLeftApplication() { }

    override fun onADClosed() {
        // Closing the ad is the only path here to onDismissed.
        onDismissed()
    }

    override fun onRenderSuccess() {
        reportPrice(
            Strings.lookupString("", ""),
            gatheredData
        )
    }

    override fun onRenderFail() {
        // A render failure after a successful receive is still reported as a load error.
        handleLoadError(AdException())
    }

    override fun onVideoInit() { }

    override fun onVideoLoading() { }

    override fun onVideoReady(videoDuration: Long) { }

    override fun onVideoStart() { }

    override fun onVideoPause() { }

    override fun onVideoComplete() { }

    override fun onVideoError(error: AdError) { }

    override fun onVideoPageOpen() { }

    override fun onVideoPageClose() { }
}
