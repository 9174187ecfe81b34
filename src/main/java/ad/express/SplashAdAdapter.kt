/*
 * Wraps a mediated splash ad from the Bytedance open ad SDK in AdBaseController's load, show,
 * report and destroy cycle. loadAd requests an image sized to the request, or to the screen where
 * a size is 0, and waits up to 30000 ms. A successful load stores the ad in splashAd and reports
 * its price. Load and render failures both go through handleLoadErrorCode. showInActivity
 * registers this adapter for events and moves the splash view into the given container.
 */
package ad.express

import ad.adapter.AdViewUtils
import ads.cluster.DisplayUtils
import app.ad.resolve.StringLookup
import android.app.Activity
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import SyraLio.AdCallbackMarker
import SyraLio.AdEventListener
import SyraLio.AdRequest

class SplashAdAdapter(adInfo: AdRequest) : AdBaseController(adInfo), AdCallbackMarker,
    TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {

    /**
     * Null until onSplashLoadSuccess runs and again after destroy; showing does nothing while it
     * is null.
     */
    var splashAd: CSJSplashAd? = null

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdViewUtils.validateViewArgs(code5 = "", code6 = "", activity = activity, adapterClassName = "", adType = "", adContainer = parentView)
        splashAd?.setSplashAdListener(this)

        // An Android view can have only one parent, so the splash view is detached from any
        // earlier container before it is added to parentView.
        with(splashAd?.splashView) {
            this?.run {
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }

                parentView.addView(this)
            }
        }
    }

    /**
     * A zero dimension falls back to the screen size: adWidth 0 with adHeight 1920 requests the
     * screen width by 1920.
     */
    override fun buildAdSlot() = AdSlot.Builder().setCodeId(adInfo.platformAdId).setImageAcceptedSize(if (adInfo.adWidth == 0) DisplayUtils.getScreenWidth() else adInfo.adWidth, if (adInfo.adHeight == 0) DisplayUtils.getScreenHeight() else adInfo.adHeight)
            .setMediationAdSlot(MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build())
            .build()

    /**
     * The third argument is the load timeout in milliseconds.
     */
    override fun loadAd() = sdkAdapter().loadSplashAd(buildAdSlot(), this, 30000)

    override fun destroy() {
        super.destroy()

        splashAd?.mediationManager?.destroy()
        splashAd = null
    }

    //广告被点击
    override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
        splashAd?.run {
            onClicked(platformIdOf(mediationManager.showEcpm.sdkName), mediationManager?.showEcpm?.ritType, ((mediationManager?.showEcpm?.ecpm?.toDouble() ?: 0.0) * 100).toString())
        }
    }

    /**
     * The close type is not used; every close counts as a dismissal.
     */
    override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, closeType: Int) = onDismissed()

    override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
        splashAd?.run {
            // The ecpm is reported times 100, so 2.0 becomes "200.0".
            reportResult(platformIdOf(mediationManager.showEcpm.sdkName), mediationManager?.showEcpm?.ritType, ((mediationManager?.showEcpm?.ecpm?.toDouble() ?: 0.0) * 100).toString())
        }

    }

    override fun onSplashLoadFail(csjAdError: CSJAdError) = handleLoadErrorCode(csjAdError.code, csjAdError.msg)

    override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
        splashAd = csjSplashAd
        reportPrice(StringLookup.lookup("", ""), GatherEntry.gather(splashAd))
    }

    /**
     * A render failure is reported through the same path as a load failure.
     */
    override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, csjAdError: CSJAdError) = handleLoadErrorCode(csjAdError.code, csjAdError.msg)

    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {}
}
