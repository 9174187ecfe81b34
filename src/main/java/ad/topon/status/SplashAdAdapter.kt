/*
 * Wraps a TopOn ATSplashAd for one AdRequest. The ad is created lazily on first access, using the
 * current activity or the app context, a 30000 ms fetch timeout and this adapter as its listener.
 * Because currentPrice and show also read splashAd, calling either before startLoad creates the ad
 * without loading it. startLoad passes the target size as local extras and then loads. Callbacks
 * report the loaded ad, its display and its clicks, map a missing ad and a timeout to load errors,
 * and turn dismissal into onDismissed.
 */
package ad.topon.status

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ads.cluster.DisplayUtils as Apps
import app.error.TimeoutError as AdFeatures
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.b.w.core.detail.GatherEntry
import SyraLio.AdCallbackMarker
import SyraLio.AdEventListener
import SyraLio.AdRequest
import app.ad.resolve.StringLookup as Strings

/**
 * Splash ad loaded and shown through TopOn's ATSplashAd.
 */
class SplashAdAdapter(adInfo: AdRequest) : TopOnAdSourceReporter(adInfo), AdCallbackMarker, ATSplashAdListener {

    private val splashAd: ATSplashAd by lazy {
        val context: Context = Apps.getConfigOrDefault().activityGetter?.getCurrentActivity() ?: Apps.appContext!!
        // 30000 ms fetch timeout, no default ad source config
        ATSplashAd(context, adInfo.platformAdId, this, 30000, "")
    }

    override fun startLoad() {
        super.startLoad()
        splashAd.setAdSourceStatusListener(statusListener)
        // configured splash size, falling back to the screen size when unset
        val localExtra = HashMap<String, Any>()
        // A width of 0 counts as unset, so 0 becomes the screen width while 720 stays 720. The
        // height on the next line works the same way.
        localExtra[Strings.decode("", "")] = adInfo.adWidth.takeIf { it != 0 } ?: Apps.getScreenWidth()
        localExtra[Strings.decode("", "")] = adInfo.adHeight.takeIf { it != 0 } ?: Apps.getScreenHeight()
        splashAd.setLocalExtra(localExtra)
        splashAd.loadAd()
    }

    override fun currentPrice(): Int {
        return getEcpmAsNumber(splashAd.checkAdStatus()?.getATTopAdInfo()).toInt()
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        // Unlike the reward adapter, the splash is drawn inside the caller's parentView.
        splashAd.show(activity, parentView)
    }

    override fun onAdClick(atAdInfo: ATAdInfo) {
        reportAdInfo(atAdInfo, GatherEntry.getRequestId(splashAd))
    }

    override fun onAdDismiss(atAdInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        onDismissed()
    }

    override fun onAdLoadTimeout() {
        // A timeout carries no SDK error code, so a new AdFeatures (TimeoutError) instance goes to
        // handleLoadError.
        handleLoadError(AdFeatures())
    }

    override fun onNoAdError(adError: AdError) {
        // Non-numeric codes fall back to 0, as in the reward adapter.
        handleLoadErrorCode(adError.getCode().toIntOrNull() ?: 0, adError.getDesc())
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        // only loads that finished within the timeout are reported
        if (!isTimeout) {
            // A load that arrives after the timeout is not reported here, because onAdLoadTimeout
            // handles that case.
            reportAdSource(splashAd.checkAdStatus()?.getATTopAdInfo(), GatherEntry.gather(splashAd), GatherEntry.getRequestId(splashAd))
        }
    }

    override fun onAdShow(atAdInfo: ATAdInfo) {
        reportAdInfoDirect(atAdInfo, GatherEntry.getRequestId(splashAd))
    }
}
