/*
 * Plugs the AnyThink SDK into the ad framework as ad type 1002 and maps each requested ad format
 * to an adapter class. show() performs SDK setup in a fixed order: debug logging and integration
 * checks when the config's debug flag is set, then the privacy provider, then ATSDK.init with
 * cacheKey and the config channel, and finally the custom key/value map.
 */
package ad.topon.status

import SyraLio.AdAdapter
import SyraLio.AdBase
import SyraLio.AdRequest
import ads.cluster.DisplayUtils
import android.content.Context
import app.ad.resolve.StringLookup as Strings
import com.anythink.core.api.ATSDK
import logging.Logger as AdLogger

class AnythinkSdkInitializer : AdBase() {

    override val adType: Int
        get() = 1002

    companion object {
        @JvmStatic
        fun logTestDeviceInfo(log: String) {
            AdLogger.log(Strings.decode("", "") + log)
        }
    }

    override fun show(context: Context) {
        // With a null or empty cacheKey nothing is configured, not even the custom map.
        if (cacheKey.isNullOrEmpty()) return
        ATSDK.setNetworkLogDebug(DisplayUtils.getConfigOrDefault().debug)
        if (DisplayUtils.getConfigOrDefault().debug) {
            ATSDK.integrationChecking(context)
            ATSDK.testModeDeviceInfo(context, Companion::logTestDeviceInfo)
        }
        ATSDK.setATPrivacyConfig(TopOnPrivacyConfig())
        ATSDK.init(context, cacheKey, DisplayUtils.getConfigOrDefault().channel)
        initCustomMap()
    }

    fun initCustomMap() {
        val map = HashMap<String, String>()
        // Map keys come from Strings.decode; this value joins appKey and device model with an
        // underscore, so "k1" and "X5" give "k1_X5".
        map[Strings.decode("", "")] = DisplayUtils.getConfigOrDefault().appKey + "_" + DisplayUtils.getConfigOrDefault().privacyConfig.deviceModel
        map[Strings.decode("", "")] = android.os.Build.BRAND
        map[Strings.decode("", "")] = android.os.Build.VERSION.RELEASE
        map[Strings.decode("", "")] = DisplayUtils.getConfigOrDefault().privacyConfig.deviceModel
        ATSDK.initCustomMap(map)
    }

    override fun createFeed(request: AdRequest): AdAdapter {
        return BannerAdAdapter(request)
    }

    override fun createReward(request: AdRequest): AdAdapter {
        return TopOnNativeAd(request)
    }

    override fun createDraw(request: AdRequest): AdAdapter {
        return TopOnNativeAd(request)
    }

    override fun createSplash(request: AdRequest): AdAdapter {
        return SplashAdAdapter(request)
    }

    override fun createNative(request: AdRequest): AdAdapter {
        return RewardVideoAdapter(request)
    }

    override fun createExpress(request: AdRequest): AdAdapter {
        return TopOnInterstitialAd(request)
    }

    override fun createBanner(request: AdRequest): AdAdapter {
        return TopOnInterstitialAd(request)
    }

    override fun createInterstitial(request: AdRequest): AdAdapter {
        return TopOnInterstitialAd(request)
    }

}
