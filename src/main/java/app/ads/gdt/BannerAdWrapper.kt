/*
 * Wraps a GDT UnifiedBannerView as a FlyweightAd. The view is created on construction against the
 * current activity and loaded by startLoad. Its SDK callbacks are forwarded to the base class's
 * price report, completion, click, dismissal and error-code handlers. showInActivity moves that
 * same view into the caller's container, and destroy releases it.
 */
package app.ads.gdt

import ad.adapter.AdViewUtils
import SyraLio.AdEventListener
import SyraLio.AdMarker
import SyraLio.AdRequest
import ads.cluster.DisplayUtils
import android.app.Activity
import android.view.ViewGroup
import app.ad.resolve.StringLookup as StringCipher
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

class BannerAdWrapper(adInfo: AdRequest) : BaseAdWrapper(adInfo), AdMarker, UnifiedBannerADListener {
    @JvmField
    var bannerView: UnifiedBannerView? = null

    init {
        // The activity is null when no getter is configured, and that null is passed straight to
        // the view constructor.
        val activityProvider = DisplayUtils.getConfigOrDefault().activityGetter?.getCurrentActivity()
        bannerView = UnifiedBannerView(activityProvider, adInfo.platformAdId, this)
    }

    override fun onADReceive() {
        reportPrice(StringCipher.decrypt("", ""), GatherEntry.gather(bannerView))
    }

    override fun onADExposure() {
        // destroy clears bannerView, so this check drops exposure callbacks that arrive after
        // teardown; the click check below does the same.
        if (bannerView != null) {
            completeDefault()
        }
    }

    override fun onADClosed() {
        onDismissed()
    }

    override fun onADClicked() {
        if (bannerView != null) {
            clickDefault()
        }
    }

    override fun onNoAD(p0: AdError?) {
        handleLoadErrorCode(p0?.errorCode, p0?.errorMsg)
    }

    override fun onADLeftApplication() {}

    override fun startLoad() {
        super.startLoad()
        bannerView?.loadAD()
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdViewUtils.validateViewArgs("", "", activity, "", "", parentView)
        // Detach the banner from a previous parent before adding it again.
        if (bannerView?.parent != null) {
            (bannerView?.parent as ViewGroup).removeView(bannerView)
        }
        // The banner takes the parent's full width and sizes its own height.
        parentView.addView(bannerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }
}
