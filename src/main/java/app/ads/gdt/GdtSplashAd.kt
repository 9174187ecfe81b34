/*
 * Wraps a GDT splash ad in BaseAdWrapper's lifecycle. The SDK object is built with a fetch delay
 * taken from the parsed request extras. startLoad only fetches the ad, and showInActivity later
 * places it into the given parent view. On load the price is reported, and on presentation and
 * click the base-class counters run. Dismissal comes either from the SDK's dismiss callback or
 * from the countdown reaching zero. A no-ad error is routed by the base-class status to either a
 * render failure or a load failure.
 */
package app.ads.gdt

import ads.cluster.DisplayUtils

import CyveLio.AdConfig
import CyveLio.parseAdConfig

import SyraLio.AdRequest
import SyraLio.AdEventListener
import SyraLio.AdCallbackMarker

import ad.adapter.AdViewUtils

import app.ad.resolve.StringLookup as Strings

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

class GdtSplashAd(adInfo: AdRequest) : BaseAdWrapper(adInfo), AdCallbackMarker, SplashADListener {
    @JvmField
    var splashAd: SplashAD? = null
    /**
     * Parsed once from the request extras, and may be null.
     */
    @JvmField
    val config: AdConfig? = parseAdConfig(adInfo.extra)

    init {
        val ctx: Context = DisplayUtils.appContext!!
        // The fourth argument falls back to 5000 when the config or its duration is null.
        splashAd = SplashAD(
            ctx,
            adInfo.platformAdId,
            this,
            config?.duration ?: 5000
        )
    }

    override fun startLoad() {
        super.startLoad()
        // Fetching without showing lets showInActivity choose the container later.
        splashAd?.fetchAdOnly()
    }

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        AdViewUtils.validateViewArgs("", "", activity, "", "", parentView)

        // Unlike the activity-based wrappers, the splash is drawn into parentView.
        splashAd?.showAd(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    /**
     * The expire time is ignored; the price is reported without gathered data, and the gathered
     * result is dropped.
     */
    override fun onADLoaded(expireTime: Long) {
        reportPrice(
            Strings.lookupString("", "")
        )

        GatherEntry.gather(splashAd)
    }

    override fun onADPresent() {
        // Counts the impression only while the SDK object is still held after destroy.
        if (splashAd != null) {
            completeDefault()
        }
    }

    override fun onADExposure() { }

    override fun onADDismissed() {
        onDismissed()
    }

    override fun onADTick(remainingTime: Long) {
        // Countdown reaching zero is treated as a dismissal.
        if (remainingTime == 0L) {
            onDismissed()
        }
    }

    override fun onADClicked() {
        if (splashAd != null) {
            clickDefault()
        }
    }

    override fun onNoAD(error: AdError?) {
        // Status 3 sends the error to renderFailedWithCode; every other status reports it as a
        // load failure.
        if (status == 3) {
            renderFailedWithCode(error?.errorCode, error?.errorMsg)
        } else {
            handleLoadErrorCode(error?.errorCode, error?.errorMsg)
        }
    }
}
