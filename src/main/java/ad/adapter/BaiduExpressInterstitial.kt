/*
 * Wraps Baidu's express interstitial ad in the BaseAdAdapter lifecycle, registering itself as the
 * SDK's load listener so that SDK events reach the base class. The ad object is built lazily, so
 * startLoad creates and loads it, and showInActivity then presents it in the given activity. Load,
 * exposure and click events report the ad's ECPM level as a price. No-ad, load-failure and
 * exposure-failure events go to error handling.
 */
package ad.adapter

import SyraLio.AdEventListener
import SyraLio.AdRequest
import SyraLio.AdSourceMarker
import ads.cluster.DisplayUtils
import app.ad.resolve.StringLookup as Strings
import app.error.AdException
import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener

internal class BaiduExpressInterstitial(adInfo: AdRequest) :
    BaseAdAdapter(adInfo), AdSourceMarker, ExpressInterstitialListener {

    /**
     * Built on first access, which is normally in startLoad. DisplayUtils.appContext must be set
     * by then, or the !! throws.
     */
    val ad by lazy {
        ExpressInterstitialAd(DisplayUtils.appContext!!, adInfo.platformAdId)
    }

    override fun startLoad() {
        super.startLoad()
        // The listener is set before load, so onADLoaded, onNoAd and onAdFailed are delivered to
        // this adapter.
        ad.setLoadListener(this)
        ad.load()
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        ad.show(activity)
    }

    override fun onADExposed() {
        // An empty or null ECPM level uses the Strings.decode value. Otherwise it is scaled by
        // 100, so "1.2" gives "120.0".
        completeWithPrice(if (ad.getECPMLevel().isNullOrEmpty()) Strings.decode("", "") else ((ad.getECPMLevel()?.toFloatOrNull() ?: 0f) * 100).toString())
    }

    override fun onADExposureFailed() {
        renderFailed(AdException())
    }

    override fun onADLoaded() {
        // The level is parsed as a float and multiplied by 100: "2.5" reports "250.0". A null or
        // unparseable level reports "0.0".
        reportPrice(((ad.getECPMLevel()?.toFloatOrNull() ?: 0f) * 100).toString())
    }

    override fun onAdCacheFailed() {

    }

    override fun onAdCacheSuccess() {

    }

    override fun onAdClick() {
        clickWithPrice(if (ad.getECPMLevel().isNullOrEmpty()) Strings.decode("", "") else ad.getECPMLevel())
    }

    override fun onAdClose() {
        onDismissed()
    }

    override fun onAdFailed(p0: Int, p1: String?) {
        handleLoadErrorCode(p0, p1)
    }

    override fun onLpClosed() {

    }

    override fun onNoAd(p0: Int, p1: String?) {
        handleLoadErrorCode(p0, p1)
    }

    override fun onVideoDownloadFailed() {

    }

    override fun onVideoDownloadSuccess() {

    }

}
