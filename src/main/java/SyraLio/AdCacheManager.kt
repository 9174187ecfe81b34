/*
 * Keeps one shared, process-wide cache of ad adapters keyed by platform ad id, width and height,
 * so repeated requests for the same slot reuse one object. requestAd is the entry point: it first
 * evicts a stale or bad entry for the key. It then hands a cached ad to the callback, attaches a
 * load callback to a FlyweightAd according to its adType, or falls through to loadAd. loadAd
 * builds an AdRequest and calls getOrLoadAd, which asks AdWorkshopRegistry for a workshop, starts
 * it if needed and stores either the created ad or a FailedAd. A coroutine started in init sweeps
 * the whole map every 30 seconds with the same checkAndEvict rule.
 */
package SyraLio

import logging.Logger as AdLogger
import ads.cluster.DisplayUtils
import app.ad.resolve.StringLookup
import app.error.AppError
import app.error.LoadableAd as NoAdCreatedException
import app.error.AdException as NoAdapterException
import app.error.AdProvider as NoWorkshopException
import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 广告缓存管理器
 * 提供缓存、淘汰机制、加载检查等功能
 */
class AdCacheManager {
    
    /**
     * Keys are always built as "platformAdId_width_height"; a null platformAdId renders as the
     * text "null", so every method must build keys the same way to hit the same entry.
     */
    private val adCache = ConcurrentHashMap<String, AdAdapter?>()
    
    init {
        val mutex = Mutex()
        // The sweep loop never exits, so this coroutine and its lock live as long as the process.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    while (true) {
                        delay(CLEANUP_INTERVAL_MS)
                        val iterator = adCache.entries.iterator()
                        while (iterator.hasNext()) {
                            // Entries are removed through the iterator whenever checkAndEvict
                            // returns true, which also destroys ads that are expired or have
                            // adType 5.
                            if (checkAndEvict(iterator.next().value)) {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * 检查广告是否需要淘汰（通用逻辑）
     * @param adFlyweight 广告
     * @return 是否需要淘汰
     */
    private fun checkAndEvict(adFlyweight: AdAdapter?): Boolean {
        // Only a non-null ad younger than MAX_AD_AGE_MS is kept, and only when it is not a
        // FlyweightAd or its adType is outside 3 to 6. For example, a FlyweightAd loaded 10 s ago
        // with adType 2 is kept, while the same ad with adType 4 is evicted.
        if(adFlyweight!=null && SystemClock.elapsedRealtime() - adFlyweight.loadedTime < MAX_AD_AGE_MS) {
            // 状态 3~6 的广告即使未过期也需淘汰
            if(adFlyweight !is FlyweightAd || !arrayOf(3, 4, 5, 6).contains(adFlyweight.adType)) {
                return false
            }
        }
        // A null value, or a young ad with adType 3, 4 or 6, returns true without destroy; only
        // expired ads and adType 5 are destroyed.
        if ((adFlyweight!==null && SystemClock.elapsedRealtime() - adFlyweight.loadedTime >= MAX_AD_AGE_MS) ||
            adFlyweight is FlyweightAd && adFlyweight.adType == 5) {
            AdLogger.tagged(StringLookup.lookup("", "")).warn("${StringLookup.lookup("", "")}${adFlyweight}${StringLookup.lookup("", "")}${adFlyweight.adType}")
            adFlyweight?.destroy()
        }
        return true
    }
    
    /**
     * 获取缓存中的广告，不存在时创建并放入缓存
     * @param adInfo 广告加载参数
     * @return 缓存中的广告
     */
    private fun getOrLoadAd(adInfo: AdRequest): AdAdapter? {
        val key = "${adInfo.platformAdId}_${adInfo.adWidth}_${adInfo.adHeight}"
        // Creation happens only when the key is absent, so a stored FailedAd counts as a hit and
        // is returned again until something removes it.
        if(!adCache.containsKey(key)) {
            val adapter = AdWorkshopRegistry.getAdWorkshop(adInfo.platformInfo?.platformId)
            if (adapter == null) {
                AdLogger.tagged(StringLookup.lookup("", "")).error("${StringLookup.lookup("", "")}${adInfo.platformInfo?.platformId}")
                adCache.put(key,FailedAd(NoWorkshopException()))
            }else {
                if (!adapter.presented || !adapter.presented) {
                    // appContext must be set before the first load on a platform whose workshop is
                    // not yet presented; the !! throws otherwise.
                    adapter.start(DisplayUtils.appContext!!)
                }
                AdLogger.tagged(StringLookup.lookup("", "")).info("${StringLookup.lookup("", "")}${adapter::class.simpleName}")
                // A null result from createAd is cached as a FailedAd, so the caller still
                // receives an error object.
                val ad = adapter.createAd(adInfo)
                if (ad == null) {
                    AdLogger.tagged(StringLookup.lookup("", "")).error("${StringLookup.lookup("", "")}${adInfo.modelId}")
                    adCache.put(key,FailedAd(NoAdCreatedException()))
                } else {
                    adCache.put(key,ad)
                    AdLogger.tagged(StringLookup.lookup("", "")).info("${StringLookup.lookup("", "")}${ad::class.simpleName}${StringLookup.lookup("", "")}${adInfo}")
                }
            }
        }
        return adCache.get(key)
    }
    
    /**
     * 检查指定键的广告是否就绪
     * @param platformAdId 平台广告ID
     * @param adWidth 广告宽度
     * @param adHeight 广告高度
     * @return 是否就绪
     */
        fun isReady(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        // Only an entry with adType 2 counts as ready; a missing key gives false.
        val key = "${platformAdId}_${adWidth}_${adHeight}"
        val ad = adCache[key]
        return ad != null && ad.adType==2
    }
    /**
     * Only adType 1 counts as loading, so an absent key is neither ready nor loading.
     */
    fun isLoading(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        val key = "${platformAdId}_${adWidth}_${adHeight}"
        val ad = adCache[key]
        return ad != null && ad.adType==1
    }
    /**
     * The callback gets a FailedAd when no adapter is returned. For a FlyweightAd it is deferred
     * until the load succeeds or fails, and for any other adapter, such as a cached FailedAd, it
     * is called at once.
     */
    fun loadAd(adTrackData: AdSlotConfig, flyweightCallback: AdReadyCallback?, adWidth: Int, adHeight: Int): AdAdapter? {
        val adInfo = AdRequest(adTrackData.slotId,
            adTrackData.platformInfo,
            adTrackData.platformAdId,
            adTrackData.modelId?.toInt(),
            "",
            adWidth,
            adHeight)
        val nativeAd = getOrLoadAd(adInfo)
        if (nativeAd == null) {
            flyweightCallback?.onAdReady(FailedAd(NoAdapterException()))
        } else if (nativeAd is FlyweightAd) {
            // The callback is attached before startLoad, so a load that completes immediately can
            // still reach it.
            nativeAd.addLoadCallback(object : AdLoadCallback {
                override fun onSuccess() {
                    flyweightCallback?.onAdReady(nativeAd)
                }

                override fun onError(error: AppError) {
                    flyweightCallback?.onAdReady(FailedAd(error))
                }
            })
            nativeAd.startLoad()
        } else {
            flyweightCallback?.onAdReady(nativeAd)
        }
        // Writes the result back under the same key getOrLoadAd derived from the AdRequest.
        adCache.put("${adTrackData.platformAdId}_${adWidth}_${adHeight}", nativeAd)
        return nativeAd
    }
    /**
     * 加载广告到缓存
     * @param adFlyweightCallback 广告加载完成回调
     */
    fun requestAd(adTrackData: AdSlotConfig, adFlyweightCallback: AdReadyCallback, adWidth: Int, adHeight: Int) {
        val key = "${adTrackData.platformAdId}_${adWidth}_${adHeight}"
        // Applies the eviction rule on demand, so a bad or expired entry is not served between
        // sweeps; an absent key also tests true, and removing it changes nothing.
        if (checkAndEvict(adCache[key])) {
            adCache.remove(key)
        }
        val nativeAd = adCache[key]
        if (nativeAd == null) {
            AdLogger.tagged(StringLookup.lookup("", "")).info("${StringLookup.lookup("", "")}${key}")
            loadAd(adTrackData , adFlyweightCallback, adWidth, adHeight)
        } else if (nativeAd is FlyweightAd) {
            AdLogger.tagged(StringLookup.lookup("", "")).info("${StringLookup.lookup("", "")}${key}${StringLookup.lookup("", "")}${nativeAd.adType}")
            // 0: 发起加载并等待；1: 等待加载结果；2: 直接回调；3~6: 移除后重新加载
            when (nativeAd.adType) {
                // Only state 0 calls startLoad; state 1 just waits on the load already running.
                0 -> {
                    nativeAd.addLoadCallback(object : AdLoadCallback {
                        override fun onSuccess() {
                            adFlyweightCallback.onAdReady(nativeAd)
                        }

                        override fun onError(error: AppError) {
                            adFlyweightCallback.onAdReady(FailedAd(error))
                        }
                    })
                    nativeAd.startLoad()
                }
                1 -> {
                    nativeAd.addLoadCallback(object : AdLoadCallback {
                        override fun onSuccess() {
                            adFlyweightCallback.onAdReady(nativeAd)
                        }

                        override fun onError(error: AppError) {
                            adFlyweightCallback.onAdReady(FailedAd(error))
                        }
                    })
                }
                2 -> {
                    adFlyweightCallback.onAdReady(nativeAd)
                }
                // Removing the key first makes getOrLoadAd inside loadAd see no entry and create a
                // fresh ad.
                3, 4 -> {
                    adCache.remove(key)
                    loadAd(adTrackData , adFlyweightCallback, adWidth, adHeight)
                }
                5, 6 -> {
                    adCache.remove(key)
                    loadAd(adTrackData , adFlyweightCallback, adWidth, adHeight)
                }
            }
        } else {
            // Any non-FlyweightAd entry, such as a FailedAd, is logged as an error and passed to
            // the callback unchanged.
            AdLogger.tagged(StringLookup.lookup("", "")).error("${StringLookup.lookup("", "")}${key}${StringLookup.lookup("", "")}${nativeAd}")
            adFlyweightCallback.onAdReady(nativeAd)
        }
    }

    
    companion object {
        private const val CLEANUP_INTERVAL_MS = 30000L      // 清理间隔
        /**
         * 3,000,000 ms is 50 minutes, the age after which any cached ad is evicted and destroyed.
         */
        private const val MAX_AD_AGE_MS = 3_000_000L
        /**
         * The single instance is created lazily under a lock; its first access also starts the
         * cleanup coroutine.
         */
        @JvmStatic
        val instance: AdCacheManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdCacheManager() }
    }
}
