/*
 * Wraps a TopOn ATRewardVideoAd so it can serve one AdRequest through TopOnAdSourceReporter. The
 * constructor builds the ad against the current activity or the app context, registers this
 * adapter as its listener and attaches the local-extra map; startLoad then sets the status
 * listener and starts loading. SDK callbacks are routed into reporter methods: a finished load
 * reports the top ad info, play start and click report per-impression info, failures pass their
 * error codes, and closing calls onDismissed. A reward fires the callback stored by
 * setRewardVerifyCallback.
 */
package ad.topon.status

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ads.cluster.DisplayUtils as Apps
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.b.w.core.detail.GatherEntry
import SyraLio.AdEventListener
import SyraLio.AdRequest
import SyraLio.RewardVerifiable
import SyraLio.RewardVerifyCallback
import org.json.JSONObject
import app.ad.resolve.StringLookup as Strings

/**
 * Rewarded video ad loaded and shown through TopOn's ATRewardVideoAd.
 */
class RewardVideoAdapter(adInfo: AdRequest) : TopOnAdSourceReporter(adInfo),
    ATRewardVideoListener,
    RewardVerifiable {

    // request metadata handed to the SDK as local extra
    private val infoJson by lazy {
        // Holds four entries: package name, uuid, platform ad id and app key. The keys come from
        // Strings.decode, and the object is first built when init reads localExtra.
        JSONObject().apply {
            put(Strings.decode("", ""), Apps.appContext!!.packageName)
            put(Strings.decode("", ""), uuid)
            put(Strings.decode("", ""), adInfo.platformAdId)
            put(Strings.decode("", ""), Apps.getConfigOrDefault().appKey)
        }
    }

    private val localExtra: Map<String, Any> by lazy {
        // The JSON is sent as a single string value under one key.
        LinkedHashMap<String, Any>().apply { put(Strings.decode("", ""), infoJson.toString()) }
    }

    private var rewardVideoAd: ATRewardVideoAd? = null
    private var rewardCallback: RewardVerifyCallback? = null

    init {
        // Prefers the foreground activity and falls back to the application context; the !! throws
        // if appContext is null.
        val context: Context = Apps.getConfigOrDefault().activityGetter?.getCurrentActivity() ?: Apps.appContext!!
        rewardVideoAd = ATRewardVideoAd(context, adInfo.platformAdId).apply {
            setAdListener(this@RewardVideoAdapter)
            setLocalExtra(localExtra)
        }
    }

    override fun startLoad() {
        super.startLoad()
        // Registered before load() so the class is known to GatherEntry before any load callback
        // reads from it.
        GatherEntry.addToponCustomNetworkGatherClass(ATRewardVideoAd::class.java)
        rewardVideoAd?.setAdSourceStatusListener(statusListener)
        rewardVideoAd?.load()
    }

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        this.rewardCallback = onRewardVerifyCallback
    }

    override fun currentPrice(): Int {
        // After destroy the ad is null, so getEcpmAsNumber receives null instead of ad info.
        return getEcpmAsNumber(rewardVideoAd?.checkAdStatus()?.getATTopAdInfo()).toInt()
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        rewardVideoAd?.show(activity)
    }

    override fun destroy() {
        super.destroy()
        // Clearing the reference turns every later rewardVideoAd?. call into a no-op.
        rewardVideoAd = null
    }

    override fun onReward(atAdInfo: ATAdInfo) {
        // Does nothing if no verify callback was set.
        rewardCallback?.onVerified()
    }

    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
        onDismissed()
    }

    override fun onRewardedVideoAdFailed(adError: AdError) {
        // Codes that are not numeric fall back to 0: "4001" becomes 4001, "abc" becomes 0.
        handleLoadErrorCode(adError.getCode().toIntOrNull() ?: 0, adError.getDesc())
    }

    override fun onRewardedVideoAdLoaded() {
        reportAdSource(
            rewardVideoAd?.checkAdStatus()?.getATTopAdInfo(),
            GatherEntry.gather(rewardVideoAd),
            GatherEntry.getRequestId(rewardVideoAd)
        )
    }

    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {
        reportAdInfo(atAdInfo, GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo) {
    }

    override fun onRewardedVideoAdPlayFailed(adError: AdError, atAdInfo: ATAdInfo) {
        // Playback failures go to renderFailedWithCode, not the load-error path, with the same
        // fallback to 0.
        renderFailedWithCode(adError.getCode().toIntOrNull() ?: 0, adError.getDesc())
    }

    override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo) {
        // Play start is reported through reportAdInfoDirect, while a click goes through
        // reportAdInfo.
        reportAdInfoDirect(atAdInfo, GatherEntry.getRequestId(rewardVideoAd))
    }
}
