/*
 * Wraps a TopOn interstitial as an ad source: the ATInterstitial is built when the object is
 * created, loaded by startLoad and shown over the activity by showInActivity. SDK callbacks feed
 * the reporter base class: a load reports the ad source, load and video failures pass on their
 * error codes, clicks and shows report ad info, and closing calls onDismissed. After
 * onActivityDestroy the reference is null, so later load, price and show calls do nothing.
 */
package ad.topon.status

import SyraLio.AdEventListener
import SyraLio.AdRequest
import SyraLio.AdSourceMarker
import ads.cluster.DisplayUtils
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.b.w.core.detail.GatherEntry

internal class TopOnInterstitialAd(adInfo: AdRequest) : TopOnAdSourceReporter(adInfo),
    AdSourceMarker, ATInterstitialListener {

    private var interstitial: ATInterstitial? = run {
        // Prefers the current activity from the config as the SDK context, and falls back to the
        // application context when there is no getter or no current activity.
        val activity: Context =
            DisplayUtils.getConfigOrDefault().activityGetter?.getCurrentActivity() ?: DisplayUtils.appContext!!
        val ins = ATInterstitial(activity, adInfo.platformAdId)
        ins.setAdListener(this)
        ins
    }

    override fun startLoad() {
        super.startLoad()
        // The status listener is attached before load, so it is in place for this request.
        interstitial?.setAdSourceStatusListener(statusListener)
        interstitial?.load()
    }

    override fun currentPrice(): Int {
        return getEcpmAsNumber(interstitial?.checkAdStatus()?.atTopAdInfo).toInt()
    }

    override fun showInActivity(
        activity: Activity, parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        interstitial?.show(activity)
    }

    override fun onInterstitialAdLoaded() {
        reportAdSource(
            interstitial?.checkAdStatus()?.atTopAdInfo,
            GatherEntry.gather(interstitial),
            GatherEntry.getRequestId(interstitial)
        )
    }

    override fun onInterstitialAdLoadFail(p0: AdError) {
        // A code that is not numeric, such as "abc", becomes 0 before handleLoadErrorCode sees it.
        handleLoadErrorCode(p0.code.toIntOrNull() ?: 0, p0.desc)
    }

    override fun onInterstitialAdClicked(p0: ATAdInfo) {
        reportAdInfo(p0, GatherEntry.getRequestId(interstitial))
    }

    override fun onInterstitialAdShow(p0: ATAdInfo) {
        reportAdInfoDirect(p0, GatherEntry.getRequestId(interstitial))
    }

    override fun onInterstitialAdClose(p0: ATAdInfo) {
        onDismissed()
    }

    override fun onInterstitialAdVideoStart(p0: ATAdInfo) {
    }

    override fun onInterstitialAdVideoEnd(p0: ATAdInfo) {
    }

    override fun onInterstitialAdVideoError(p0: AdError) {
        renderFailedWithCode(p0.code.toIntOrNull() ?: 0, p0.desc)
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        interstitial = null
    }
}
