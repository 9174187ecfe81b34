/*
 * Maps ad objects from several ad SDKs to the objects that read them, for ad reports. There are
 * two lookups: `gather` returns a creative-detail map and `getRequestId` returns a request id.
 * Both walk their own table in registration order and use the first class the ad is an instance
 * of. Both return null for a null ad, for an ad that no class matches, or when the reader throws.
 * The two tables are independent: an ATAdInfo has a request-id reader but no detail reader, so
 * `gather` returns null for it while `getRequestId` still answers.
 */
package com.b.w.core.detail

import ads.detail.AdInfoRequestIdGather
import ads.detail.BannerDetailGather
import ads.detail.InterstitialAdSpec
import ads.detail.NativeAdDetailGather
import ads.detail.RewardVideoAdSpec
import ads.detail.RewardVideoRequestIdGather
import ads.detail.SplashAdSpec
import app.ad.gather.FullScreenAdDetailGatherer
import app.ad.gather.InterstitialAdDetailGatherer
import app.ad.gather.RewardVideoAdDetailGatherer
import app.ad.gather.RewardVideoTraceGatherer
import app.ad.gather.SplashAdDetailGatherer
import app.ads.detail.ExpressInterstitialDetailGatherer
import app.ads.detail.FullScreenVideoDetailGatherer
import app.ads.detail.InterstitialDetailGatherer
import app.ads.detail.RewardVideoDetailGatherer
import app.ads.detail.RewardVideoStringGatherer
import app.ads.detail.SplashDetailGatherer
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.nativead.api.NativeAd
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.splashad.api.ATSplashAd
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.FullScreenVideoAd
import com.baidu.mobads.sdk.api.InterstitialAd
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.baidu.mobads.sdk.api.SplashAd
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsSplashScreenAd

/**
 * The ad-detail gatherers by the SDK ad class they read: `gather` hands an ad's creative details (a
 * map for the report's content), `getRequestId` its request id; null where no gatherer knows the ad.
 * The gatherers are registered by the SDK ad class they read.
 */
object GatherEntry {
    /**
     * Insertion order matters here: lookups test keys in this order with `isInstance`. If an ad is
     * an instance of two registered classes, the earlier registration wins.
     */
    private val gatherers = LinkedHashMap<Class<*>, IAdsDetailGather<*>>()
    /**
     * Each lambda casts to its own key class. The cast holds because `getRequestId` only calls a
     * lambda after its key accepted the ad. A new reader object is made on every call.
     */
    private val requestIdGatherers = LinkedHashMap<Class<*>, (Any) -> String?>()
    /**
     * A set, so registering the same class twice keeps one entry.
     */
    private val toponCustomNetworkClasses = LinkedHashSet<Class<*>>()

    init {
        gatherers[ATBannerView::class.java] = BannerDetailGather()
        gatherers[ATInterstitial::class.java] = InterstitialAdSpec()
        gatherers[ATRewardVideoAd::class.java] = RewardVideoAdSpec()
        gatherers[ATSplashAd::class.java] = SplashAdSpec()
        gatherers[NativeAd::class.java] = NativeAdDetailGather()
        gatherers[KsFullScreenVideoAd::class.java] = FullScreenAdDetailGatherer()
        gatherers[KsInterstitialAd::class.java] = InterstitialAdDetailGatherer()
        gatherers[KsRewardVideoAd::class.java] = RewardVideoAdDetailGatherer()
        gatherers[KsSplashScreenAd::class.java] = SplashAdDetailGatherer()
        gatherers[ExpressInterstitialAd::class.java] = ExpressInterstitialDetailGatherer()
        gatherers[FullScreenVideoAd::class.java] = FullScreenVideoDetailGatherer()
        gatherers[InterstitialAd::class.java] = InterstitialDetailGatherer()
        gatherers[RewardVideoAd::class.java] = RewardVideoDetailGatherer()
        gatherers[SplashAd::class.java] = SplashDetailGatherer()
        // Only these four classes have request-id readers. For example, a KsRewardVideoAd is read
        // by RewardVideoAdDetailGatherer in `gather` and by RewardVideoTraceGatherer here.
        requestIdGatherers[ATRewardVideoAd::class.java] = { RewardVideoRequestIdGather().gather(it as ATRewardVideoAd) }
        requestIdGatherers[ATAdInfo::class.java] = { AdInfoRequestIdGather().gather(it as ATAdInfo) }
        requestIdGatherers[KsRewardVideoAd::class.java] = { RewardVideoTraceGatherer().gather(it as KsRewardVideoAd) }
        requestIdGatherers[RewardVideoAd::class.java] = { RewardVideoStringGatherer().gather(it as RewardVideoAd) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun gather(ad: Any?): MutableMap<*, *>? {
        if (ad == null) return null
        // The unchecked cast lets the gatherer take `Any`. Each gatherer was registered under the
        // class it reads, so an ad that passes `isInstance` is the type that gatherer expects. A
        // subclass of a registered class matches too.
        val gatherer = gatherers.entries.firstOrNull { it.key.isInstance(ad) }?.value as IAdsDetailGather<Any>? ?: return null
        // Any exception from the reflective read becomes null, so a report can go on without
        // details.
        return try { gatherer.gather(ad) as MutableMap<*, *>? } catch (e: Exception) { null }
    }

    @JvmStatic
    fun getRequestId(ad: Any?): String? {
        if (ad == null) return null
        val gatherer = requestIdGatherers.entries.firstOrNull { it.key.isInstance(ad) }?.value ?: return null
        // As with `gather`, a throwing reader yields null rather than failing the caller.
        return try { gatherer(ad) } catch (e: Exception) { null }
    }

    /** A TopOn ad class whose custom-network adapters the gatherers look into. */
    @JvmStatic
    fun addToponCustomNetworkGatherClass(adClass: Class<*>) {
        toponCustomNetworkClasses.add(adClass)
    }
}
