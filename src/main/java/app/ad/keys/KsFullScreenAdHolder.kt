/*
 * Loads a full-screen video ad through KsAdSDK and plays it in the given activity.
 * onFullScreenVideoAdLoad keeps the first ad in fullScreenAd and registers this object for its
 * playback callbacks. showInActivity then plays that stored ad with a default play config.
 * Playback start and clicks report eCPM times 100, and closing the page ends the ad through
 * onDismissed.
 */
package app.ad.keys

import SyraLio.AdEventListener
import SyraLio.AdNetworkMarker
import SyraLio.AdRequest
import android.app.Activity
import android.view.ViewGroup
import app.error.NoFillError
import app.ad.resolve.StringLookup as Strings
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig

class KsFullScreenAdHolder(adInfo: AdRequest) : KsSceneAd(adInfo),
    AdNetworkMarker, KsLoadManager.FullScreenVideoAdListener,
    KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    @JvmField
    var fullScreenAd: KsFullScreenVideoAd? = null

    override fun startLoad() {
        super.startLoad()
        val manager = KsAdSDK.getLoadManager()
        // When the load manager is null, no request is sent and neither load callback runs.
        manager?.loadFullScreenVideoAd(this.scene, this)
    }

    override fun onFullScreenVideoAdLoad(adList: MutableList<KsFullScreenVideoAd>?) {
        if (adList.isNullOrEmpty()) {
            handleLoadError(NoFillError())
        } else {
            // Only the first ad is kept, because the loop breaks after one pass.
            for (ad in adList) {
                fullScreenAd = ad
                fullScreenAd?.setFullScreenVideoAdInteractionListener(this)
                // The price reported at load comes from Strings.decode, not from the ad's eCPM.
                reportPrice(Strings.decode("", ""))
                break
            }
        }
    }

    override fun onError(errorCode: Int, message: String?) {
        handleLoadErrorCode(errorCode, message)
    }

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        callback: AdEventListener?
    ) {
        val config = KsVideoPlayConfig.Builder().build()
        // If no ad has loaded yet, the safe call makes this a no-op.
        fullScreenAd?.showFullScreenVideoAd(activity, config)
    }

    /**
     * Skips, play end and playback errors send no report.
     */
    override fun onSkippedVideo() {}
    override fun onPageDismiss() {
        onDismissed()
    }
    override fun onVideoPlayEnd() {}
    override fun onVideoPlayError(errorCode: Int, extra: Int) {}
    override fun onVideoPlayStart() {
        // Completion is reported when playback starts. An eCPM of 5 reports "500".
        completeWithPrice(formatEcpm((fullScreenAd?.getECPM() ?: 0) * 100))
    }

    override fun onAdClicked() {
        clickWithPrice(formatEcpm((fullScreenAd?.getECPM() ?: 0) * 100))
    }

    override fun onFullScreenVideoResult(adResultData: MutableList<KsFullScreenVideoAd>?) {}

}
