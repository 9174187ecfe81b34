/*
 * Wraps one Baidu AdView and forwards its listener callbacks to the base class. Ready reports a
 * price, show completes, click counts a click, close dismisses and failure reports an error.
 * startLoad registers this object as the view's listener, and showInActivity moves the view into
 * the caller's container.
 */
package ad.adapter

import SyraLio.AdEventListener
import SyraLio.AdMarker
import SyraLio.AdRequest

import ads.cluster.DisplayUtils

import MMss7538sss.A812A8xxxxx_2

import android.app.Activity
import android.view.ViewGroup

import com.baidu.mobads.sdk.api.AdView
import com.baidu.mobads.sdk.api.AdViewListener

import org.json.JSONObject

class BannerAdAdapter(adInfo: AdRequest) : BaseAdAdapter(adInfo), AdMarker, AdViewListener {
    /**
     * Built on first access, normally via startLoad; throws if DisplayUtils.appContext is still
     * null at that point.
     */
    val adView: AdView by lazy {
        AdView(DisplayUtils.appContext!!, adInfo.platformAdId)
    }

    override fun onAdSwitch() {

    }

    override fun onAdShow(p0: JSONObject?) {
        completeDefault()
    }

    override fun onAdReady(p0: AdView?) {
        // The price comes from A812A8xxxxx_2.A1318bbbAbb, not from the AdView passed to the
        // callback.
        reportPrice(A812A8xxxxx_2.A1318bbbAbb("", ""))
    }

    override fun onAdFailed(message: String?) {
        // The callback carries only a message, so -1 stands in as the error code.
        handleLoadErrorCode(-1, message)
    }

    override fun onAdClose(p0: JSONObject?) {
        onDismissed()
    }

    override fun onAdClick(p0: JSONObject?) {
        clickDefault()
    }

    override fun startLoad() {
        super.startLoad()
        adView.setListener(this)
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        // Move the AdView from its current parent into the given one.
        val adContainer = adView
        var parent = adContainer.parent
        // A view can have only one parent, and addView on an attached view throws
        // IllegalStateException, so the view is detached first.
        if (parent != null) {
            parent = parent as ViewGroup
            parent.removeView(adContainer)
        }

        parentView.addView(adContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        // Base cleanup runs first; touching adView here creates it if it was never loaded.
        super.destroy()
        // Release the AdView.
        adView.destroy()
    }

}
