/*
 * Loads a vertical full-screen video ad and plays it in a given activity. loadAd sends the slot to
 * the SDK adapter with this loader as listener. Both the load and the cached callbacks store the
 * ad and report a price, so reportPrice can run twice for one load. showInActivity attaches the
 * interaction listener before playing, which routes the show, close and bar-click events back
 * here. destroy frees the mediation resources and clears the reference.
 */
package ad.express

import ad.adapter.AdViewUtils
import SyraLio.AdEventListener
import SyraLio.AdNetworkMarker
import SyraLio.AdRequest
import android.app.Activity
import android.view.ViewGroup
import app.ad.resolve.StringLookup as Strings
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * 全屏视频
 */
class FullScreenAdLoader(adInfo: AdRequest) : AdBaseController(adInfo), AdNetworkMarker,
    TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Replaced by each load and cache callback; null before loading and after destroy.
     */
    var fullScreenAd: TTFullScreenVideoAd? = null

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        AdViewUtils.validateViewArgs("", "", activity, "", "", parentView)
        // The listener has to be set before showing so that onAdShow, onAdClose and
        // onAdVideoBarClick are delivered.
        fullScreenAd?.setFullScreenVideoAdInteractionListener(this)
        fullScreenAd?.showFullScreenVideoAd(activity)
    }

    /**
     * Sound is left unmuted at volume 0.7, with bid notification on.
     */
    override fun buildAdSlot(): AdSlot = AdSlot.Builder()
        .setCodeId(adInfo.platformAdId)
        .setOrientation(TTAdConstant.VERTICAL)
        .setMediationAdSlot(
            MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(0.7f)
                .setBidNotify(true)
                .build()
        )
        .build()

    override fun loadAd() {
        sdkAdapter().loadFullScreenVideoAd(buildAdSlot(), this)
    }

    override fun destroy() {
        super.destroy()
        // Mediation resources are released first, then the reference is dropped so later show
        // calls do nothing.
        fullScreenAd?.mediationManager?.destroy()
        fullScreenAd = null
    }

    override fun onError(code: Int, message: String) {
        handleLoadErrorCode(code, message)
    }

    /**
     * Stores the ad and reports its price right away; the cached callback repeats both steps with
     * the ad it receives.
     */
    override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
        this.fullScreenAd = ttFullScreenVideoAd
        reportPrice(Strings.decode("", ""), GatherEntry.gather(fullScreenAd))
    }

    override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
        this.fullScreenAd = ttFullScreenVideoAd
        reportPrice(Strings.decode("", ""), GatherEntry.gather(fullScreenAd))
    }

    /**
     * This no-argument variant does nothing; the overload that receives the ad does the work.
     */
    @Deprecated("Deprecated in Java")
    override fun onFullScreenVideoCached() {
    }

    /**
     * Closing is the only event that dismisses the ad; completion and skipping are ignored.
     */
    override fun onAdClose() {
        onDismissed()
    }

    override fun onVideoComplete() {
    }

    override fun onSkippedVideo() {
    }

    /**
     * Same scaling as clicks: an ecpm of "12.5" is sent as "1250.0", and a missing one as "0.0".
     */
    override fun onAdShow() {
        fullScreenAd?.let {
            reportResult(
                platformIdOf(it.mediationManager.showEcpm.sdkName),
                it.mediationManager?.showEcpm?.ritType,
                ((it.mediationManager?.showEcpm?.ecpm?.toDouble()
                    ?: 0.0) * 100).toString()
            )
        }
    }

    /**
     * A click on the video bar is what gets reported as the ad click.
     */
    override fun onAdVideoBarClick() {
        fullScreenAd?.let {
            onClicked(
                platformIdOf(it.mediationManager.showEcpm.sdkName),
                it.mediationManager?.showEcpm?.ritType,
                ((it.mediationManager?.showEcpm?.ecpm?.toDouble()
                    ?: 0.0) * 100).toString()
            )
        }
    }
}
