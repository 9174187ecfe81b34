/*
 * Adapts a Baidu splash ad to the shared adapter base class by turning base-class calls into SDK
 * calls and SDK callbacks into base-class reports. The SplashAd is built lazily on first access of
 * splashAd, normally from startLoad, with the width and height from the request and an extra taken
 * from the parsed config. After loading, the SDK calls this listener back, and each price it
 * reports is the ecpm level times 100. Dismissal and landing-page close both end in onDismissed.
 */
package ad.adapter

import ads.cluster.DisplayUtils
import app.ad.resolve.StringLookup
import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import SyraLio.AdCallbackMarker
import SyraLio.AdEventListener
import SyraLio.AdRequest
import SyraLio.FlyweightAd
import CyveLio.AdConfig
import CyveLio.parseAdConfig

/**
 * 开屏广告适配器
 *
 */
internal class SplashAdAdapter(
    adInfo: AdRequest
) : BaseAdAdapter(adInfo), AdCallbackMarker, SplashInteractionListener {

    /**
     * Parses the request's extra only once, on first read of cpuAd, which happens while the splash
     * request parameters are being built.
     */
    private val cpuAdLazy = lazy {
        parseAdConfig(adInfo.extra)
    }

    private val splashAdLazy = lazy {
        val builder = RequestParameters.Builder().apply {
            var width = adInfo.adWidth
            // A size of 0 means full screen; for example, adWidth 0 on a 1080-pixel-wide screen
            // gives 1080.
            width = if (width == 0) {
                DisplayUtils.getScreenWidth()
            } else {
                width
            }
            var height = adInfo.adHeight
            height = if (height == 0) {
                DisplayUtils.getScreenHeight()
            } else {
                height
            }
            setHeight(height).setWidth(width)
        }
        // Uses the parsed config's duration, falling back to a resolved default when the config or
        // its duration is null.
        val build = builder.addExtra(
            StringLookup.resolve("", ""),
            cpuAd?.duration?.toString() ?: StringLookup.resolve("", "")
        )
            .addExtra(StringLookup.resolve("", ""), StringLookup.resolve("", ""))
            .build()
        // Throws if appContext is unset; this adapter is passed as the SDK listener, so all
        // callbacks below arrive here.
        SplashAd(DisplayUtils.appContext!!, adInfo.platformAdId, build, this)
    }

    private val splashAd: SplashAd
        get() = splashAdLazy.value

    private val cpuAd: AdConfig?
        get() = cpuAdLazy.value

    override fun startLoad() {
        super.startLoad()
        splashAd.load()
    }

    /**
     * Only parentView is passed to the SDK; the activity and callback are not used.
     */
    override fun showInActivity(
        activity: Activity, parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        splashAd.show(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd.destroy()
    }

    /**
     * Example: ecpm level "1.5" is reported as "150.0"; a null or non-numeric level is reported as
     * "0.0".
     */
    override fun onADLoaded() {
        val ecpmLevel = splashAd.ecpmLevel
        reportPrice(((ecpmLevel?.toFloatOrNull() ?: 0F) * 100).toString())
    }

    /**
     * Cache outcomes need no handling; loading is reported through onADLoaded and onAdFailed.
     */
    override fun onAdCacheFailed() {
    }

    override fun onAdCacheSuccess() {
    }

    /**
     * A null or empty level gives a resolved default string instead of a number; a non-empty,
     * non-numeric level gives "0.0".
     */
    override fun onAdClick() {
        val ecpmLevel = if (splashAd.ecpmLevel.isNullOrEmpty()) {
            StringLookup.resolve("", "")
        } else {
            ((splashAd.ecpmLevel?.toFloatOrNull() ?: 0F) * 100).toString()
        }
        clickWithPrice(ecpmLevel)
    }

    override fun onAdDismissed() {
        onDismissed()
    }

    /**
     * The SDK gives no numeric code, so -1 is reported together with the reason text.
     */
    override fun onAdFailed(reason: String?) {
        handleLoadErrorCode(-1, reason)
    }

    override fun onAdPresent() {
        val ecpmLevel = if (splashAd.ecpmLevel.isNullOrEmpty()) {
            StringLookup.resolve("", "")
        } else {
            ((splashAd.ecpmLevel?.toFloatOrNull() ?: 0F) * 100).toString()
        }
        completeWithPrice(ecpmLevel)
    }

    override fun onLpClosed() {
        onDismissed()
    }
}
