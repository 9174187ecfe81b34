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
        if (cacheKey.isNullOrEmpty()) return
        ATSDK.setNetworkLogDebug(DisplayUtils.getConfigOrDefault().debugMode)
        if (DisplayUtils.getConfigOrDefault().debugMode) {
            ATSDK.integrationChecking(context)
            ATSDK.testModeDeviceInfo(context, Companion::logTestDeviceInfo)
        }
        ATSDK.setATPrivacyConfig(TopOnPrivacyConfig())
        ATSDK.init(context, cacheKey, DisplayUtils.getConfigOrDefault().deviceInfo.channel)
        initCustomMap()
    }

    override fun initCustomMap() {
        val map = HashMap<String, String>()
        map[Strings.decode("", "")] = DisplayUtils.getConfigOrDefault().appKey + "_" + DisplayUtils.getConfigOrDefault().deviceInfo.model
        map[Strings.decode("", "")] = DisplayUtils.getConfigOrDefault().deviceInfo.brand
        map[Strings.decode("", "")] = DisplayUtils.getConfigOrDefault().deviceInfo.osVersion
        map[Strings.decode("", "")] = DisplayUtils.getConfigOrDefault().deviceInfo.model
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
