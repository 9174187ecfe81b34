/*
 * Wraps a KsAdSDK splash ad, which is drawn into a view rather than shown by the SDK against the
 * activity. startLoad requests it, onSplashScreenAdLoad keeps it and reports its price, and
 * showInActivity places its view into parentView. Show start reports completion. A normal end and
 * a skip both count as dismissal, and show errors go to renderFailedWithCode.
 */
package app.ad.keys

import SyraLio.AdEventListener
import SyraLio.AdRequest
import SyraLio.AdCallbackMarker

import android.app.Activity
import android.view.ViewGroup

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd

/**
 * 开屏广告
 */
class SplashAdAdapter(
    adInfo: AdRequest,
) : KsSceneAd(adInfo), AdCallbackMarker, KsLoadManager.SplashScreenAdListener,
    KsSplashScreenAd.SplashScreenAdInteractionListener {
    @JvmField
    var splashAd: KsSplashScreenAd? = null

    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadSplashScreenAd(scene, this)
    }

    override fun showInActivity(
        activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?
    ) {
        // Passing this as listener routes the splash interaction callbacks below to this object.
        val view = splashAd?.getView(activity, this)
        // 视图已有父布局时先从中移除
        val parent = view?.parent
        if (null != parent) {
            parent as ViewGroup
            parent.removeView(view)
        }
        // The removal above is needed because Android refuses to add a view that still has a
        // parent. The view then fills the parent in both directions.
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onAdClicked() {
        clickWithPrice(((splashAd?.ecpm ?: 0) * 100).formatEcpm())
    }

    override fun onAdShowEnd() {
        onDismissed()
    }

    override fun onAdShowError(code: Int, msg: String?) {
        renderFailedWithCode(code, msg)
    }

    override fun onAdShowStart() {
        completeWithPrice(((splashAd?.ecpm ?: 0) * 100).formatEcpm())
    }

    override fun onDownloadTipsDialogCancel() = Unit

    override fun onDownloadTipsDialogDismiss() = Unit

    override fun onDownloadTipsDialogShow() = Unit

    override fun onError(code: Int, msg: String?) {
        handleLoadErrorCode(code, msg)
    }

    override fun onRequestResult(count: Int) = Unit

    /**
     * A skip ends the splash the same way as onAdShowEnd.
     */
    override fun onSkippedAd() {
        onDismissed()
    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        // A single ad arrives rather than a list; a null ad is stored as is and priced at 0.
        splashAd = ad
        reportPrice(((ad?.ecpm ?: 0) * 100).formatEcpm())
    }
}
