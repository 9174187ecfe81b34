/*
 * Wraps a GDT NativeUnifiedAD as a FlyweightAd whose view is built by the app rather than the SDK.
 * startLoad requests one ad. onADLoaded keeps the first data item, registers this wrapper for its
 * exposure and click events and reports the price at once. showInActivity turns that data and a
 * template parsed from the request's extra field into a view through NativeAdFactory, so it needs
 * a loaded ad first. Both load and runtime SDK errors go to the error-code handler.
 */
package app.ads.gdt

import ad.adapter.AdViewUtils
import ad.nativeunified.model.NativeAdFactory
import ads.cluster.DisplayUtils
import app.error.NoFillError
import SyraLio.AdEventMarker
import SyraLio.AdRequest
import android.app.Activity
import android.view.ViewGroup
import app.ad.resolve.StringLookup as StringCipher
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import SyraLio.AdEventListener

class NativeUnifiedAdWrapper(adInfo: AdRequest) : BaseAdWrapper(adInfo), AdEventMarker, NativeADUnifiedListener, NativeADEventListener {
    @JvmField
    var unifiedAd: NativeUnifiedAD? = null
    @JvmField
    var unifiedAdData: NativeUnifiedADData? = null

    init {
        // The non-null assertion throws if the app context has not been set before construction.
        val context = DisplayUtils.appContext!!
        unifiedAd = NativeUnifiedAD(context, adInfo.platformAdId, this)
    }

    override fun onADLoaded(adData: MutableList<NativeUnifiedADData>?) {
        if (null != adData && adData.isNotEmpty()) {
            unifiedAdData = adData[0]
            // Registering here routes onADExposed, onADClicked and the other event callbacks to
            // this wrapper.
            unifiedAdData?.setNativeAdEventListener(this)
            // Unlike the express wrapper, the price is reported immediately because no render step
            // follows.
            reportPrice(StringCipher.decrypt("", ""), GatherEntry.gather(unifiedAdData))
        } else {
            // A null or empty list is treated as no fill.
            handleLoadError(NoFillError())
        }
    }


    override fun startLoad() {
        super.startLoad()
        unifiedAd?.loadData(1)
    }

    override fun onADError(p0: AdError?) {
        handleLoadErrorCode(p0?.errorCode, p0?.errorMsg)
    }

    override fun onNoAD(p0: AdError?) {
        handleLoadErrorCode(p0?.errorCode, p0?.errorMsg)
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdViewUtils.validateViewArgs("", "", activity, "", "", parentView)
        // Build the native view from the configured custom template.
        val model = CyveLio.fromJson(adInfo.extra)
        // The non-null assertion throws when showInActivity is called before a successful load.
        val nativeView = NativeAdFactory.create(model?.customModel, unifiedAdData!!)
        parentView.addView(nativeView?.createView(activity), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        // The loaded data is destroyed while the loader reference is cleared.
        unifiedAdData?.destroy()
        unifiedAd = null
    }

    override fun onADExposed() {
        completeDefault()
    }

    override fun onADClicked() {
        clickDefault()
    }

    override fun onADStatusChanged() {}
    override fun onActivityResume() {
        // Forwards the activity resume to the loaded ad data, and does nothing if no ad has
        // loaded.
        unifiedAdData?.resume()
    }
}
