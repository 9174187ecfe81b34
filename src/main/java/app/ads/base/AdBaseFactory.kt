package app.ads.base

import SyraLio.AdAdapter
import SyraLio.AdBase
import SyraLio.AdRequest
import ad.express.FeedAdLoader
import ad.express.FullScreenAdLoader
import ad.express.RewardVideoAdapter
import ad.express.SplashAdAdapter
import ad.express.TtExpressAd
import ads.cluster.DisplayUtils
import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * The CSJ/GroMore workshop (platform 1001, registered by AppInitializer): starts the CSJ SDK with
 * the app id the strategy names for the platform, and makes the ad/express ads. The ad models map
 * as the other networks' workshops map them: 100 splash, 200 interstitial and 300 full-screen
 * video (CSJ shows both as a full-screen ad), 400 reward video, 500 native express, 600 feed.
 */
class AdBaseFactory : AdBase() {
    override val adType: Int
        get() = 1001

    // Initialises the CSJ SDK only when an app id is configured.
    override fun show(context: Context) {
        val appId = cacheKey
        if (!appId.isNullOrEmpty()) {
            TTAdSdk.init(
                context,
                TTAdConfig.Builder()
                    .appId(appId)
                    .appName(DisplayUtils.getConfigOrDefault().appName)
                    .useMediation(true)
                    .debug(DisplayUtils.getConfigOrDefault().debug)
                    .build()
            )
        }
    }

    override fun createSplash(adInfo: AdRequest): AdAdapter = SplashAdAdapter(adInfo)

    override fun createInterstitial(adInfo: AdRequest): AdAdapter = FullScreenAdLoader(adInfo)

    override fun createBanner(adInfo: AdRequest): AdAdapter = FullScreenAdLoader(adInfo)

    override fun createNative(adInfo: AdRequest): AdAdapter = RewardVideoAdapter(adInfo)

    override fun createReward(adInfo: AdRequest): AdAdapter = TtExpressAd(adInfo)

    override fun createExpress(adInfo: AdRequest): AdAdapter = TtExpressAd(adInfo)

    override fun createFeed(adInfo: AdRequest): AdAdapter = FeedAdLoader(adInfo)

    override fun createDraw(adInfo: AdRequest): AdAdapter = FeedAdLoader(adInfo)
}
