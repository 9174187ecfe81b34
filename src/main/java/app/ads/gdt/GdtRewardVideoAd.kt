/*
 * Wraps a GDT reward video in BaseAdWrapper's lifecycle, adding reward verification. Construction
 * builds the SDK object from the application context, startLoad requests it, and showInActivity
 * plays it on the given activity. The price is reported as soon as the ad loads, not after a
 * render step. Show and click are counted, close dismisses, and the SDK's reward callback is
 * forwarded to whichever RewardVerifyCallback was registered. destroy drops the SDK reference that
 * guards the show and click handlers.
 */
package app.ads.gdt

import ads.cluster.DisplayUtils

import SyraLio.AdRequest
import SyraLio.AdEventListener
import SyraLio.RewardVerifiable
import SyraLio.RewardVerifyCallback

import ad.adapter.AdViewUtils

import app.ad.resolve.StringLookup as Strings

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class GdtRewardVideoAd(adInfo: AdRequest) : BaseAdWrapper(adInfo), RewardVideoADListener, RewardVerifiable {
    /**
     * Must be registered before the reward fires; if it is still null then, the reward passes
     * unreported.
     */
    @JvmField
    var verifyCallback: RewardVerifyCallback? = null
    @JvmField
    var rewardVideoAd: RewardVideoAD? = null

    init {
        // Throws if the application context has not been set, so the wrapper cannot be built
        // before that.
        val ctx: Context = DisplayUtils.appContext!!
        rewardVideoAd = RewardVideoAD(
            ctx,
            adInfo.platformAdId,
            this
        )
    }

    override fun startLoad() {
        super.startLoad()
        rewardVideoAd?.loadAD()
    }

    /**
     * A later call replaces the earlier callback, so only one receives onVerified.
     */
    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        verifyCallback = onRewardVerifyCallback
    }

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        AdViewUtils.validateViewArgs("", "", activity, "", "", parentView)

        rewardVideoAd?.showAD(activity)
    }

    override fun destroy() {
        super.destroy()
        // Only the field is cleared; from then on the show and click callbacks do nothing.
        rewardVideoAd = null
    }

    override fun onADLoad() {
        // Price and gathered data are reported on load, before the video is shown.
        reportPrice(Strings.lookupString("", ""), GatherEntry.gather(rewardVideoAd))
    }

    override fun onVideoCached() { }

    override fun onError(error: AdError?) {
        handleLoadErrorCode(error?.errorCode, error?.errorMsg)
    }

    /**
     * The impression is counted on show; onADExpose is left empty, so each showing is counted only
     * once.
     */
    override fun onADShow() {
        if (rewardVideoAd != null) {
            completeDefault()
        }
    }

    override fun onADExpose() { }

    override fun onReward(map: Map<String, Any>) {
        // The reward details in the map are not passed on; the callback only learns that the
        // reward happened.
        verifyCallback?.onVerified()
    }

    override fun onADClick() {
        if (rewardVideoAd != null) {
            clickDefault()
        }
    }

    override fun onVideoComplete() { }

    override fun onADClose() {
        onDismissed()
    }
}
