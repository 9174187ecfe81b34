/*
 * Wraps one ATBannerView as an AdAdapter; the view is built at construction on the config's
 * current activity, bound to the request's placement id and listens through this adapter.
 * startLoad starts loading, and the SDK callbacks report load success, errors, clicks, impressions
 * and close to the TopOnAdSourceReporter base. destroy releases the view and nulls it, after which
 * every bannerView access is a no-op.
 */
package ad.topon.status

import ad.adapter.AdViewUtils
import SyraLio.AdEventListener
import SyraLio.AdMarker
import SyraLio.AdRequest
import ads.cluster.DisplayUtils
import android.app.Activity
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.b.w.core.detail.GatherEntry

class BannerAdAdapter(ad: AdRequest) : TopOnAdSourceReporter(ad), ATBannerListener, AdMarker {

    @JvmField
    var bannerView: ATBannerView? = null

    init {
        bannerView = ATBannerView(DisplayUtils.getConfigOrDefault().activityGetter?.getCurrentActivity()).apply {
            setPlacementId(ad.platformAdId)
            this.setBannerAdListener(this@BannerAdAdapter)
        }
    }

    override fun startLoad() {
        super.startLoad()
        bannerView?.loadAd()
    }

    override fun currentPrice(): Int {
        // Price is the top ready ad's eCPM converted to Int; with no view or no ready ad,
        // getEcpmAsNumber receives null.
        return getEcpmAsNumber(bannerView?.checkAdStatus()?.getATTopAdInfo()).toInt()
    }

    override fun showInActivity(activity: Activity, parent: ViewGroup, listener: AdEventListener?) {
        AdViewUtils.validateViewArgs("", "", activity, "", "", parent)
        // A view may have only one parent, so the banner is detached from any earlier container
        // first; otherwise addView would throw IllegalStateException.
        if(bannerView?.getParent() != null) {
            (bannerView?.getParent() as ViewGroup).removeView(bannerView)
        }
        parent.addView(bannerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }

    override fun onBannerLoaded() {
        reportAdSource(bannerView?.checkAdStatus()?.getATTopAdInfo(), GatherEntry.gather(bannerView), GatherEntry.getRequestId(bannerView))
    }

    //region banner相关
    override fun onBannerFailed(error: AdError) {
        // Non-numeric SDK error codes are reported as 0.
        handleLoadErrorCode(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onBannerClicked(adInfo: ATAdInfo) {
        reportAdInfo(adInfo, GatherEntry.getRequestId(bannerView))
    }

    override fun onBannerShow(adInfo: ATAdInfo) {
        reportAdInfoDirect(adInfo, GatherEntry.getRequestId(bannerView))
    }

    override fun onBannerClose(adInfo: ATAdInfo) {
        onDismissed()
    }

    /**
     * Auto-refresh results are not reported.
     */
    override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {}

    override fun onBannerAutoRefreshFail(error: AdError?) {}
    //endregion

}
