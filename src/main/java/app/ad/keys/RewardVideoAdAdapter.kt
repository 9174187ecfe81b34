/*
 * Wraps a KsAdSDK rewarded video. startLoad requests one for the scene with this object as load
 * listener. onRewardVideoAdLoad keeps the first ad and reports its price, and showInActivity plays
 * it. Playback start counts as the completed show and page dismissal as dismissal. SDK reward
 * verification is passed to whichever callback setRewardVerifyCallback stored, so it must be set
 * before playback to be heard.
 */
package app.ad.keys

import SyraLio.AdEventListener
import SyraLio.AdRequest
import SyraLio.RewardVerifiable
import SyraLio.RewardVerifyCallback

import app.error.NoFillError

import android.app.Activity
import android.view.ViewGroup

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsVideoPlayConfig

/**
 * 激励视频广告
 */
class RewardVideoAdAdapter(
    adInfo: AdRequest,
) : KsSceneAd(adInfo), KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener,
    RewardVerifiable {
    @JvmField
    var rewardVideoAd: KsRewardVideoAd? = null
    /**
     * Null until setRewardVerifyCallback runs. A verification arriving while it is null is
     * dropped.
     */
    @JvmField
    var rewardVerifyCallback: RewardVerifyCallback? = null

    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadRewardVideoAd(scene, this)
    }

    override fun showInActivity(
        activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?
    ) {
        // parentView and flyweightShowCallback go unused, and a null ad means nothing is shown.
        val playConf = KsVideoPlayConfig.Builder().build()
        rewardVideoAd?.showRewardVideoAd(activity, playConf)
    }

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        this.rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun onAdClicked() {
        clickWithPrice(((rewardVideoAd?.ecpm ?: 0) * 100).formatEcpm())
    }

    override fun onError(code: Int, msg: String?) {
        handleLoadErrorCode(code, msg)
    }

    override fun onExtraRewardVerify(type: Int) = Unit

    override fun onPageDismiss() {
        onDismissed()
    }

    override fun onRewardStepVerify(taskType: Int, status: Int) = Unit

    /**
     * Only the basic verification is forwarded; step and extra reward verifications are ignored.
     */
    override fun onRewardVerify() {
        rewardVerifyCallback?.onVerified()
    }

    override fun onRewardVideoAdLoad(ads: MutableList<KsRewardVideoAd>?) {
        // A null or empty list is reported as no fill.
        if (ads.isNullOrEmpty()) {
            handleLoadError(NoFillError())
            return
        }
        // Only the first ad is kept, because the break ends the loop after one pass.
        for (ad in ads) {
            rewardVideoAd = ad
            ad?.setRewardAdInteractionListener(this)
            reportPrice(((rewardVideoAd?.ecpm ?: 0) * 100).formatEcpm())
            break
        }
    }

    override fun onRewardVideoResult(ads: MutableList<KsRewardVideoAd>?) = Unit

    override fun onVideoPlayEnd() = Unit

    override fun onVideoPlayError(code: Int, extra: Int) = Unit

    /**
     * Completion is reported when the video starts, not on a separate show event. For example,
     * ecpm 8 reports 800.
     */
    override fun onVideoPlayStart() {
        completeWithPrice(((rewardVideoAd?.ecpm ?: 0) * 100).formatEcpm())
    }

    override fun onVideoSkipToEnd(duration: Long) = Unit
}
