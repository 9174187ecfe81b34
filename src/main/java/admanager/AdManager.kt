/*
 * Loads ads for a numbered slot and answers whether a slot has an ad cached or loading. loadAd
 * gets the slot configuration from AdSlotStore and requests every entry of the matching priceAD
 * waterfall at the same time through fetchAdSuspend. fetchAdSuspend turns AdCacheManager's
 * callback into a suspending result, so loadAd can await all entries together and pass the
 * highest-priced FlyweightAd to the listener on the main dispatcher. The cache checks look only at
 * the first entry of the combined bidding, price and bottom waterfalls, while fetchAdBatch sends
 * requests that all report to one ParallelAdListener.
 */
package admanager

import SyraLio.AdAdapter
import SyraLio.AdCacheManager
import SyraLio.AdReadyCallback
import SyraLio.AdSlotConfig
import SyraLio.AdWorkshopRegistry
import SyraLio.FlyweightAd
import WelbeBex.AdLoadCallback
import adslot.AdSlotStore
import WelviNex.PlatformRegistry
import logging.Logger as LogFactory
import ad.json.AdInfo2
import ad.json.AdConfig
import ValvaNor.AdListener
import ValvaNor.ParallelAdListener
import ads.cluster.DisplayUtils
import ads.cluster.MessageFormat
import ads.feed.IntStringAppender
import ads.feed.StringAppender
import app.ad.resolve.StringLookup as Strings
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 广告业务层组件
 */
class AdManager {
    /**
     * The lazy instance is built under a lock, so callers racing on first access all get the same
     * AdManager.
     */
    companion object {
        // 在JVM中生成getInstance方法供Java调用
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdManager() }
    }

    /**
     * 加载广告，结果通过 adFallOutCallback 在主线程回调
     */
    fun loadAd(
        slotId: Int,
        adWidth: Int = 0,
        adHeight: Int = 0,
        adFallOutCallback: AdListener? = null,
        coroutineScope: CoroutineScope = GlobalScope
    ) {
        val adManagerLogger = LogFactory.getLogger(
            Strings.resolve("", ""))
        adManagerLogger.info(MessageFormat.format("", "", StringBuilder(), slotId))
        
        // fetchSlot reports through a callback, and every outcome is posted to Dispatchers.Main
        // through coroutineScope, so the listener runs on the main thread on both success and
        // failure. The default GlobalScope ties this work to no caller lifecycle.
        AdSlotStore.instance.fetchSlot(object : AdLoadCallback {
            override fun onAdLoaded(adReq: AdConfig?) {
                // 广告未启用或没有返回配置时直接回调失败
                if (DisplayUtils.config == null || adReq == null) {
                    coroutineScope.launch(Dispatchers.Main) {
                        adFallOutCallback?.onAdFailed()
                    }
                } else {
                    // Only the first adList entry whose slotId matches is used, and only its
                    // priceAD waterfall is requested here, unlike the cache checks, which also
                    // read biddingAD and bottomAD. A null at any step gives null, which the empty
                    // check treats as failure.
                    val adInfos = adReq.adList?.find { it?.slotId == slotId }?.priceAD?.waterfall
                    if (adInfos.isNullOrEmpty()) {
                        val adManagerLogger = LogFactory.getLogger(Strings.resolve("", ""))
                        adManagerLogger.warn(slotId.toString() + Strings.resolve("", ""))
                        coroutineScope.launch(Dispatchers.Main) {
                            adFallOutCallback?.onAdFailed()
                        }
                    } else {
                        // All async blocks start before any await, so the waterfall requests run
                        // at the same time. With three entries, three requests are issued first
                        // and then awaited in list order. Each async inherits the Main dispatcher
                        // from this launch.
                        coroutineScope.launch(Dispatchers.Main) {
                            // 遍历价格请求对象
                            val deferreds = adInfos.map { adData ->
                                async {
                                    fetchAdSuspend(slotId, adWidth, adHeight, adData)
                                }
                            }
                            
                            // Continues only after every request's callback has resumed it, and
                            // the listener gets no call until then.
                            val results = deferreds.map { it.await() }
                            // Null results and adapters that are not FlyweightAd are dropped,
                            // because only FlyweightAd offers currentPrice for the comparison.
                            val prices = results.filterIsInstance<FlyweightAd>()
                            prices.forEach { flyweightAd ->
                                val adManagerLogger = LogFactory.getLogger(Strings.resolve("", ""))
                                adManagerLogger.debug(Strings.resolve("", "") + slotId + Strings.resolve("", "") + flyweightAd.adInfo.platformAdId + Strings.resolve("", "") + flyweightAd.currentPrice())
                            }
                            // maxByOrNull keeps the first of equal maxima, so prices 3, 7, 7 pick
                            // the second waterfall entry. An empty list gives null and leads to
                            // onAdFailed.
                            prices.maxByOrNull { it.currentPrice() }?.let { bestFlyweightAd ->
                                val adManagerLogger = LogFactory.getLogger(Strings.resolve("", ""))
                                // 业务逻辑：锁定最高价
                                adManagerLogger.debug(Strings.resolve("", "") + bestFlyweightAd.adInfo.platformInfo?.platformId + Strings.resolve("", "") + bestFlyweightAd.adInfo.platformAdId + Strings.resolve("", "") + bestFlyweightAd.currentPrice())
                                // Already on the main thread, because this block runs inside
                                // launch(Dispatchers.Main).
                                adFallOutCallback?.onAdLoaded(bestFlyweightAd)
                            } ?: run {
                                adFallOutCallback?.onAdFailed()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 检查缓存是否有广告
     * 委托给 hasCachedAdForSize(slotId, 0, 0)
     */
    fun hasCachedAd(slotId: Int): Boolean {
        return hasCachedAdForSize(slotId, 0, 0)
    }

    /**
     * 检查缓存是否有广告 (方法重载，支持广告尺寸)
     * 核心逻辑：根据 slotId 查找配置并询问缓存管理器
     */
    fun hasCachedAdForSize(slotId: Int, adWidth: Int, adHeight: Int): Boolean {
        // The list holds bidding entries, then price entries, then bottom entries, and only
        // element 0 is checked, so the first bidding entry decides whenever one exists. An unknown
        // slot or no waterfall entries returns false, and a null first entry passes a null adId to
        // isReady.
        val adModelConfig = AdSlotStore.instance.findSlot(slotId)
        val adInfoList = mutableListOf<AdInfo2?>()
        adModelConfig?.biddingAD?.waterfall?.let { adInfoList.addAll(it) }
        adModelConfig?.priceAD?.waterfall?.let { adInfoList.addAll(it) }
        adModelConfig?.bottomAD?.waterfall?.let { adInfoList.addAll(it) }

        if (adInfoList.isNotEmpty()) {
            val adData = adInfoList[0]
            return AdCacheManager.instance.isReady(adData?.adId, adWidth, adHeight)
        }
        return false
    }

    /**
     * 检查是否有正在加载或即将加载的广告
     */
    fun hasReadyAd(slotId: Int): Boolean {
        return hasReadyAdForSize(slotId, 0, 0)
    }

    /**
     * 检查是否有正在加载或即将加载的广告 (方法重载，支持广告尺寸)
     */
    fun hasReadyAdForSize(slotId: Int, adWidth: Int, adHeight: Int): Boolean {
        // Builds the list the same way as hasCachedAdForSize, but asks isLoading instead of
        // isReady.
        val adModelConfig = AdSlotStore.instance.findSlot(slotId)
        val adInfoList = mutableListOf<AdInfo2?>()
        adModelConfig?.biddingAD?.waterfall?.let { adInfoList.addAll(it) }
        adModelConfig?.priceAD?.waterfall?.let { adInfoList.addAll(it) }
        adModelConfig?.bottomAD?.waterfall?.let { adInfoList.addAll(it) }

        if (adInfoList.isNotEmpty()) {
            val adData = adInfoList[0]
            return AdCacheManager.instance.isLoading(adData?.adId, adWidth, adHeight)
        }
        return false
    }

    /**
     * 预加载广告
     */
    fun fetchAdBatch(slotId: Int, adReqKey: Int, adDataList: List<AdInfo2>, parallelAdFlyweightCallback: AdReadyCallback, adWidth: Int, adHeight: Int) {
        // 并行系统逻辑
        val parallelAdListener = ParallelAdListener(parallelAdFlyweightCallback, adDataList.size) 
        // Every request shares the one ParallelAdListener created with the list size as its count.
        // Nothing is awaited or returned, and an empty list issues no requests.
        adDataList.forEach { adData ->
            AdCacheManager.instance.requestAd(
                AdSlotConfig(slotId,
                    PlatformRegistry.findPlatform(adData.platformId),
                    adData.adId,
                    adData.model),
                parallelAdListener, adWidth, adHeight)
        }
    }

    /**
     * 刷新广告位
     */
    fun refreshSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) {
        val adManagerLogger = LogFactory.getLogger(
            Strings.resolve("", ""))
        // 重新加载广告
        adManagerLogger.info(MessageFormat.format("", "", StringBuilder(), slotId))
        // Passes no listener, so a reload only triggers requests and cache fills. The safe calls
        // in loadAd skip both the success and the failure callback.
        loadAd(slotId, adWidth, adHeight)
    }

    /**
     * 挂起函数版本的广告请求
     * 将缓存管理器的回调结果作为挂起函数的返回值
     */
    private suspend fun fetchAdSuspend(slotId: Int, adWidth: Int, adHeight: Int, adData: AdInfo2?)
        : AdAdapter?
        = suspendCoroutine { continuation ->
            val adManagerLogger = LogFactory.getLogger(Strings.resolve("", ""))
            adManagerLogger.debug(Strings.resolve("", "") + slotId + Strings.resolve("", "") + adData)
            // A null adData sends null platformId, adId and model into AdSlotConfig. The
            // continuation can be resumed only once, so a second onAdReady call for the same
            // request throws IllegalStateException.
            AdCacheManager.instance.requestAd(
                AdSlotConfig(slotId,
                    PlatformRegistry.findPlatform(adData?.platformId),
                    adData?.adId,
                    adData?.model),
                object : AdReadyCallback {
                override fun onAdReady(adFlyweight: AdAdapter?) {
                    val adManagerLogger = LogFactory.getLogger(Strings.resolve("", ""))
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(Strings.resolve("", ""))
                    IntStringAppender.appendIntResolved(stringBuilder, slotId, "", "")
                    // Only a FlyweightAd log line carries the model and current price. Any other
                    // adapter, or null, logs the model alone.
                    if (adFlyweight is FlyweightAd) {
                        StringAppender.appendStringResolved(
                            stringBuilder, adData?.model,
                            "",
                            "")
                        adManagerLogger.debug(stringBuilder.append(adFlyweight.currentPrice()).toString())
                    } else {
                        adManagerLogger.debug(stringBuilder.append(adData?.model).toString())
                    }
                    // 将结果返回给挂起函数
                    continuation.resume(adFlyweight)
                }
            }, adWidth, adHeight)
        }

    /**
     * 释放资源
     */
    fun releaseResources() {
        // 清理资源
        AdWorkshopRegistry.clear()
    }
}
