/*
 * Maps each ad format requested through AdBase to a new KsAdSDK-backed adapter for that request.
 * Several formats share one adapter class, FeedAdAdapter or KsFullScreenAdHolder. show sets up the
 * SDK and must run before those adapters can load.
 */
package app.ad.keys

import SyraLio.AdAdapter
import SyraLio.AdBase
import SyraLio.AdRequest
import ads.cluster.DisplayUtils
import android.content.Context
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig

class KsAdFactory : AdBase() {
    override fun createReward(adInfo: AdRequest): AdAdapter {
        return FeedAdAdapter(adInfo)
    }

    override fun createExpress(adInfo: AdRequest): AdAdapter {
        return FeedAdAdapter(adInfo)
    }

    override fun createFeed(adInfo: AdRequest): AdAdapter {
        return FeedAdAdapter(adInfo)
    }

    override fun createBanner(adInfo: AdRequest): AdAdapter {
        return KsFullScreenAdHolder(adInfo)
    }

    override fun createDraw(adInfo: AdRequest): AdAdapter {
        return KsFullScreenAdHolder(adInfo)
    }

    override fun createInterstitial(adInfo: AdRequest): AdAdapter {
        return InterstitialAdAdapter(adInfo)
    }

    override fun createNative(adInfo: AdRequest): AdAdapter {
        return RewardVideoAdAdapter(adInfo)
    }

    override fun createSplash(adInfo: AdRequest): AdAdapter {
        return SplashAdAdapter(adInfo)
    }

    override val adType: Int
        get() = 5

    override fun show(context: Context) {
        // The SDK is set up only when cacheKey is non-null and non-empty, and it is used as the
        // app id. Otherwise show does nothing.
        if (!this.cacheKey.isNullOrEmpty()) {
            // The debug setting comes from DisplayUtils.getConfigOrDefault(), so it follows the
            // shared config.
            KsAdSDK.init(
                context, SdkConfig
                    .Builder()
                    .appId(this.cacheKey)
                    .debug(DisplayUtils.getConfigOrDefault().debug)
                    .build()
            )
        }
    }
}
