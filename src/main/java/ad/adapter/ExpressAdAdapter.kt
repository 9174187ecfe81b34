/*
 * Loads a Baidu express ad through BaiduNativeManager and keeps the first response. It reports
 * that response's price and renders it; showInActivity later attaches the rendered view. The price
 * is ecpmLevel scaled by 100, sent on load, on click and again on exposure. No-fill, load failure
 * and render failure each go to a different base-class error method.
 */
package ad.adapter

import SyraLio.AdEventListener
import SyraLio.AdEventMarker
import SyraLio.AdRequest

import ads.cluster.DisplayUtils

import app.error.NoFillError

import MMss7538sss.A812A8xxxxx_2

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters

class ExpressAdAdapter(adInfo: AdRequest) : BaseAdAdapter(adInfo), AdEventMarker,
        BaiduNativeManager.ExpressAdListener, ExpressResponse.ExpressInteractionListener {

    /**
     * Created lazily on the first startLoad; requires DisplayUtils.appContext to be non-null by
     * then.
     */
    val nativeManager by lazy {
        BaiduNativeManager(DisplayUtils.appContext!!, adInfo.platformAdId)
    }
    /**
     * Stays null until onNativeLoad gets a non-empty list; showInActivity and priceText read it
     * null-safely.
     */
    var expressResponse: ExpressResponse?=null

    override fun startLoad() {
        super.startLoad()
        val requestParameters = RequestParameters.Builder()
                .downloadAppConfirmPolicy(2)
                .build()
        nativeManager.loadExpressAd(requestParameters, this)
    }

    override fun onNoAd(code: Int, message: String?) {
        // The SDK's code and message are dropped; every no-ad result becomes a NoFillError.
        handleLoadError(NoFillError())
    }

    override fun onNativeLoad(response: MutableList<ExpressResponse>?) {
        if (!response.isNullOrEmpty()) {
            // Only the first response is used; any further entries are ignored.
            expressResponse = response.first()
            // A missing or non-numeric ecpmLevel becomes 0f. For example, "1.5" becomes 1.5f,
            // which is reported as "150.0", while "abc" is reported as "0.0".
            val ecpmLevel = expressResponse?.ecpmLevel?.toFloatOrNull() ?: 0f
            reportPrice("${(ecpmLevel * 100)}")
            // The listener is attached before render() so that render success or failure reaches
            // this object.
            expressResponse!!.setInteractionListener(this)
            expressResponse!!.render()
        } else {
            handleLoadError(NoFillError())
        }
    }

    override fun onNativeFail(code: Int, message: String?) {
        // Unlike onNoAd, this passes the SDK's own code and message through.
        handleLoadErrorCode(code, message)
    }

    override fun onAdClick() {
        clickWithPrice(priceText())
    }

    override fun onAdUnionClick() {

    }

    override fun onLpClosed() {
    }

    private fun priceText(): String {
        val ecpmLevel = expressResponse?.ecpmLevel
        // A null or empty ecpmLevel falls back to A812A8xxxxx_2.A1318bbbAbb. Otherwise the same
        // ×100 scaling as onNativeLoad applies, so "2" gives "200.0".
        return if (ecpmLevel == null || ecpmLevel.isEmpty()) {
            A812A8xxxxx_2.A1318bbbAbb("", "")
        } else {
            "${(ecpmLevel.toFloat() * 100)}"
        }
    }

    override fun onAdRenderFail(view: View?, message: String?, code: Int) {
        renderFailedWithCode(code, message)
    }

    override fun onAdRenderSuccess(view: View?, width: Float, height: Float) {

    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        val adView = expressResponse?.expressAdView
        var p = adView?.parent
        // The view is detached from any previous parent first, because a view may have only one
        // parent.
        if (p != null) {
            p = p as ViewGroup
            p.removeView(adView)
        }
        parentView.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onVideoDownloadSuccess() {
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onAdExposed() {
        // Exposure counts as completion; the price is recomputed from the stored response.
        completeWithPrice(priceText())
    }
}
