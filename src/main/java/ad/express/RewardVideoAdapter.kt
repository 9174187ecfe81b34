/*
 * Wraps a mediated reward-video ad from the Bytedance open ad SDK in AdBaseController's load,
 * show, report and destroy cycle. loadAd sends a vertical slot to the SDK. The load and cache
 * callbacks keep the returned ad in rewardVideoAd and report its price. showInActivity then
 * registers this adapter for interaction events and plays the ad. Show and click events report the
 * winning network, its rit type and its ecpm times 100. A valid reward is passed to
 * rewardVerifyCallback, and closing the ad calls onDismissed.
 */
package ad.express

import ad.adapter.AdViewUtils
import app.ad.resolve.StringLookup
import app.error.VideoErrorInfo
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import SyraLio.AdEventListener
import SyraLio.AdRequest
import SyraLio.RewardVerifiable
import SyraLio.RewardVerifyCallback

class RewardVideoAdapter(adInfo: AdRequest) : AdBaseController(adInfo), TTAdNative.RewardVideoAdListener,
    TTRewardVideoAd.RewardAdInteractionListener, RewardVerifiable {

    /**
     * Stays null until a load or cache callback arrives and is cleared again by destroy; while it
     * is null, showing and the show and click reports do nothing.
     */
    var rewardVideoAd: TTRewardVideoAd? = null
    @JvmField
    var rewardVerifyCallback: RewardVerifyCallback? = null

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        this.rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdViewUtils.validateViewArgs(code5 = "", code6 = "", activity = activity, adapterClassName = "", adType = "", adContainer = parentView)
        // The listener is attached before playback so that show, click, reward and close events
        // reach this adapter.
        rewardVideoAd?.setRewardAdInteractionListener(this)
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    /**
     * The slot asks for portrait orientation, unmuted playback at 0.7 volume and bid notification.
     */
    override fun buildAdSlot() = AdSlot.Builder().setCodeId(adInfo.platformAdId).setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build())
            .build()

    override fun loadAd() = sdkAdapter().loadRewardVideoAd(buildAdSlot(), this)

    override fun destroy() {
        super.destroy()

        // The mediation manager is released before the reference is dropped, so later callbacks
        // find no ad.
        rewardVideoAd?.mediationManager?.destroy()
        rewardVideoAd = null
    }

    override fun onAdClose() = onDismissed()

    override fun onAdShow() {
        rewardVideoAd?.run {
            // The ecpm is multiplied by 100: an ecpm of 1.5 is reported as "150.0", and a missing
            // ecpm gives "0.0".
            reportResult(platformIdOf(mediationManager.showEcpm.sdkName), mediationManager?.showEcpm?.ritType, ((mediationManager?.showEcpm?.ecpm?.toDouble() ?: 0.0) * 100).toString())
        }
    }

    override fun onAdVideoBarClick() {
        rewardVideoAd?.run {
            onClicked(platformIdOf(mediationManager.showEcpm.sdkName), mediationManager?.showEcpm?.ritType, ((mediationManager?.showEcpm?.ecpm?.toDouble() ?: 0.0) * 100).toString())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRewardVerify(p0: Boolean, p1: Int, p2: String?, p3: Int, p4: String?) {}

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        // Rewards reported as not valid are ignored.
        if (isRewardValid) {
            rewardVerifyCallback?.onVerified()
        }
    }

    override fun onError(code: Int, message: String) = handleLoadErrorCode(code, message)

    @Deprecated("Deprecated in Java")
    override fun onRewardVideoCached() {}

    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
        rewardVideoAd = ttRewardVideoAd
        reportPrice(StringLookup.lookup("", ""), GatherEntry.gather(rewardVideoAd))
    }

    override fun onVideoError() = renderFailed(VideoErrorInfo())

    /**
     * Both this callback and the load callback store the ad and report its price, so the price is
     * reported again when both arrive.
     */
    override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
        rewardVideoAd = ttRewardVideoAd
        reportPrice(StringLookup.lookup("", ""), GatherEntry.gather(rewardVideoAd))
    }

    override fun onSkippedVideo() {}

    override fun onVideoComplete() {}
}
