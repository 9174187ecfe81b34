/*
 * Adapts Baidu's reward video ad to BaseAdAdapter and adds reward verification. The ad is built
 * lazily with this adapter as its listener, loaded in startLoad and shown by the SDK without using
 * the activity. Price reporting and failure handling scale the ECPM level by 100, as in the other
 * Baidu adapters. Reward results reach the host only through the callback stored by
 * setRewardVerifyCallback, so that callback should be set before the ad is shown.
 */
package ad.adapter

import SyraLio.AdEventListener
import SyraLio.AdRequest
import SyraLio.RewardVerifiable
import SyraLio.RewardVerifyCallback
import ads.cluster.DisplayUtils
import app.ad.resolve.StringLookup as Strings
import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.RewardVideoAd

internal class BaiduRewardVideo(adInfo: AdRequest) :
    BaseAdAdapter(adInfo), RewardVerifiable, RewardVideoAd.RewardVideoAdListener {

    /**
     * Stays null until setRewardVerifyCallback runs. A verification that arrives while it is null
     * is dropped.
     */
    private var rewardVerifyCallback: RewardVerifyCallback? = null

    val ad by lazy {
        RewardVideoAd(DisplayUtils.appContext!!, adInfo.platformAdId, this)
    }

    override fun startLoad() {
        super.startLoad()
        ad.load()
    }

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        this.rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        ad.show()
    }

    override fun onAdClick() {
        clickWithPrice(if (ad.getECPMLevel().isNullOrEmpty()) Strings.decode("", "") else ((ad.getECPMLevel()?.toFloatOrNull() ?: 0f) * 100).toString())
    }

    override fun onAdClose(p0: Float) {
        onDismissed()
    }

    override fun onAdFailed(p0: String?) {
        // The SDK reports only a message here, so the error code is -1.
        handleLoadErrorCode(-1, p0)
    }

    override fun onAdLoaded() {
        // An unparseable or null level yields "0.0". A level of "3" yields "300.0".
        reportPrice(((ad.getECPMLevel()?.toFloatOrNull() ?: 0f) * 100).toString())
    }

    override fun onAdShow() {
        completeWithPrice(if (ad.getECPMLevel().isNullOrEmpty()) Strings.decode("", "") else ((ad.getECPMLevel()?.toFloatOrNull() ?: 0f) * 100).toString())
    }

    override fun onAdSkip(p0: Float) {

    }

    override fun onRewardVerify(p0: Boolean) {
        // Only a positive verification notifies the callback. A false result triggers nothing.
        if (p0) {
            rewardVerifyCallback?.onVerified()
        }
    }

    override fun onVideoDownloadFailed() {

    }

    override fun onVideoDownloadSuccess() {

    }

    override fun playCompletion() {

    }

}
