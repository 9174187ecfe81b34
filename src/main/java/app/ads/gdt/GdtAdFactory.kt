/*
 * Maps each ad slot kind requested by the AdBase framework to a new GDT wrapper, and initialises
 * the SDK from the cached app id in show. Each create call builds a fresh wrapper from the
 * request. Some creators share a wrapper type.
 */
package app.ads.gdt

import SyraLio.AdAdapter
import SyraLio.AdBase
import SyraLio.AdRequest
import android.content.Context
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

class GdtAdFactory : AdBase() {
    /**
     * Constant type code that this factory reports to AdBase.
     */
    override val adType: Int
        get() = 2

    // Initialises the GDT SDK only when an app id is configured.
    override fun show(context: Context) {
        val appId = cacheKey
        if (!appId.isNullOrEmpty()) {
            GDTAdSdk.init(context, cacheKey)
            // Runs only together with init, so an empty app id leaves the personalisation setting
            // untouched.
            GlobalSetting.setPersonalizedState(1)
        }
    }

    /**
     * Creator names and wrapper types differ: a feed request yields the banner wrapper, a reward
     * request the native express one, and a draw request the native unified one.
     */
    override fun createFeed(adInfo: AdRequest): AdAdapter =
        BannerAdWrapper(adInfo)

    override fun createReward(adInfo: AdRequest): AdAdapter =
        NativeExpressAdWrapper(adInfo)

    override fun createDraw(adInfo: AdRequest): AdAdapter =
        NativeUnifiedAdWrapper(adInfo)

    /**
     * Banner and express requests both produce a full-screen interstitial wrapper.
     */
    override fun createBanner(adInfo: AdRequest): AdAdapter =
        GdtFullScreenInterstitialAd(adInfo)

    override fun createExpress(adInfo: AdRequest): AdAdapter =
        GdtFullScreenInterstitialAd(adInfo)

    override fun createInterstitial(adInfo: AdRequest): AdAdapter =
        GdtInterstitialAd(adInfo)

    override fun createNative(adInfo: AdRequest): AdAdapter =
        GdtRewardVideoAd(adInfo)

    override fun createSplash(adInfo: AdRequest): AdAdapter =
        GdtSplashAd(adInfo)
}
