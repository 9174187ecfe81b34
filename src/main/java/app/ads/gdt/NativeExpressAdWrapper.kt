/*
 * Wraps a GDT NativeExpressAD as a FlyweightAd for one full-width, auto-height express view with
 * muted autoplay video. startLoad requests one ad. onADLoaded keeps the first view, starts
 * rendering it and gathers its report map. The price is reported only once onRenderSuccess fires,
 * using that map. Render failure, an empty result and SDK errors go to the base error handlers;
 * exposure, click and close map to the base completion, click and dismissal calls.
 */
package app.ads.gdt

import ad.adapter.AdViewUtils
import ads.cluster.DisplayUtils
import app.error.AdException
import app.error.NoFillError
import SyraLio.AdEventListener
import SyraLio.AdEventMarker
import SyraLio.AdRequest
import android.app.Activity
import android.view.ViewGroup
import app.ad.resolve.StringLookup as StringCipher
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

class NativeExpressAdWrapper(adInfo: AdRequest) : BaseAdWrapper(adInfo), AdEventMarker, NativeExpressAD.NativeExpressADListener {
    @JvmField
    var nativeExpressAd: NativeExpressAD? = null
    @JvmField
    var nativeExpressView: NativeExpressADView? = null
    @JvmField
    var reportMap: Map<*, *>? = null

    init {
        // The non-null assertion throws if the app context has not been set before construction.
        val context = DisplayUtils.appContext!!
        nativeExpressAd = NativeExpressAD(context, ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), adInfo.platformAdId, this)
        nativeExpressAd!!.setVideoOption(VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS).setAutoPlayMuted(true).build())
    }

    override fun onRenderFail(p0: NativeExpressADView?) {
        handleLoadError(AdException())
    }

    override fun onADClosed(p0: NativeExpressADView?) {
        onDismissed()
    }

    override fun onADLoaded(p0: List<NativeExpressADView?>?) {
        if (null != p0 && p0.isNotEmpty()) {
            // loadAD(1) asks for a single ad, so only the first view is kept and any others are
            // ignored.
            nativeExpressView = p0[0]
            nativeExpressView?.render()
            // The map is gathered now but consumed in onRenderSuccess, so price reporting waits
            // until rendering succeeds.
            reportMap = GatherEntry.gather(nativeExpressView)
        } else {
            // A null or empty list is treated as no fill.
            handleLoadError(NoFillError())
        }
    }

    override fun startLoad() {
        super.startLoad()
        nativeExpressAd?.loadAD(1)
    }

    override fun onRenderSuccess(p0: NativeExpressADView?) {
        // If rendering fails, this never runs and onRenderFail reports an error instead.
        reportPrice(StringCipher.decrypt("", ""), reportMap)
    }

    override fun onADClicked(p0: NativeExpressADView?) {
        clickDefault()
    }

    override fun onADExposure(p0: NativeExpressADView?) {
        completeDefault()

    }

    override fun onADLeftApplication(p0: NativeExpressADView?) {}
    override fun onNoAD(p0: AdError?) {
        handleLoadErrorCode(p0?.errorCode, p0?.errorMsg)
    }

    /**
     * Requires a loaded ad, since it adds the view that onADLoaded stored.
     */
    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdViewUtils.validateViewArgs("", "", activity, "", "", parentView)
        // Detach the rendered view from a previous parent before adding it again.
        if (nativeExpressView?.parent != null) {
            (nativeExpressView?.parent as ViewGroup).removeView(nativeExpressView)
        }
        parentView.addView(nativeExpressView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        nativeExpressAd = null
    }
}
