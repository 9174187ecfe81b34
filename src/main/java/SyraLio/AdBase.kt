/*
 * Base class for ad implementations: start() runs the load step once and the show step once. Each
 * step runs either inline or posted to the main looper, depending on requiresMainThread(). The
 * loaded and presented flags keep these steps from repeating across calls. Showing waits until
 * FeatureFlags is enabled, so later start() calls keep retrying it. The companion helpers time
 * onLoad or show and log the time with adType. createAd maps a modelId to one of the abstract
 * factory methods.
 */
package SyraLio

import logging.Logger
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import ads.cluster.PlatformStrategyManager
import app.analytics.facade.AnalyticsFacade
import app.media.FeatureFlags
import app.ad.resolve.StringLookup as Strings

abstract class AdBase {
    fun start(context: Context) {
        // The flag is set right after the load is scheduled. On the posted path, isLoaded() can
        // return true before onLoad has actually run.
        if(!this.loaded) {
            if (requiresMainThread()) {
                Handler(Looper.getMainLooper()).post { loadNow(this, context) }
            }
            else {
                loadNow(this, context)
            }
            this.loaded = true
        }

        if(!this.presented) {
            // This refresh runs on every start() until the ad is presented, even while the feature
            // flag is off.
            AnalyticsFacade.getSdkConfig().refresh()
            // When the flag is disabled, presented stays false, so a later start() call tries to
            // present the ad again.
            if (FeatureFlags.isEnabled()) {
                if (requiresMainThread()) {
                    Handler(Looper.getMainLooper()).post { presentNow(this, context) }
                }
                else {
                    // The inline path repeats presentNow's timing but also adds the current thread
                    // to the log.
                    val beginTime = SystemClock.elapsedRealtime()
                    show(context)
                    val onMainThread = Thread.currentThread() == Looper.getMainLooper().thread
                    Logger.tag(Strings.resolve("",""))
                        .log(Strings.resolve("","") + adType +
                            Strings.resolve("","") + Thread.currentThread() +
                            Strings.resolve("","") + (SystemClock.elapsedRealtime() - beginTime) +
                            Strings.resolve("",""))
                }
                // On the posted path, this is set before show has run on the main thread.
                presented = true
            }
        }
    }

    /**
     * Both flags are public fields that other code can read or change; start() checks them only on
     * entry.
     */
    @JvmField
    var loaded = false
    @JvmField
    var presented = false

    fun isPresented(): Boolean = presented

    fun isLoaded(): Boolean = loaded

    /**
     * Kiểm tra quảng cáo có cần gọi trên main thread không
     */
    open fun requiresMainThread(): Boolean = false

    /**
     * Tải quảng cáo
     */
    open fun onLoad(context: Context) {
        // Override me
    }

    open fun onReset() {
        // Override me
    }

    /**
     * For example, modelId 300 returns createBanner(adInfo), and any code not listed returns null.
     * createDraw and createExpress are not reached from this mapping.
     */
    open fun createAd(adInfo: AdRequest): AdAdapter? {
        return when (adInfo.modelId) {
            100 -> createSplash(adInfo)
            200 -> createInterstitial(adInfo)
            300 -> createBanner(adInfo)
            400 -> createNative(adInfo)
            500 -> createReward(adInfo)
            600 -> createFeed(adInfo)
            else -> null
        }
    }

    /**
     * Tạo quảng cáo Splash
     */
    abstract fun createSplash(adInfo: AdRequest): AdAdapter

    /**
     * Hiển thị quảng cáo
     */
    abstract fun show(context: Context)

    /**
     * Lấy loại quảng cáo
     */
    abstract val adType: Int

    /**
     * Tạo quảng cáo Interstitial
     */
    abstract fun createInterstitial(adInfo: AdRequest): AdAdapter

    /**
     * Tạo quảng cáo Banner
     */
    abstract fun createBanner(adInfo: AdRequest): AdAdapter

    /**
     * Tạo quảng cáo Native
     */
    abstract fun createNative(adInfo: AdRequest): AdAdapter

    /**
     * Tạo quảng cáo Draw
     */
    abstract fun createDraw(adInfo: AdRequest): AdAdapter

    /**
     * Tạo quảng cáo Reward
     */
    abstract fun createReward(adInfo: AdRequest): AdAdapter

    /**
     * Tạo quảng cáo Feed
     */
    abstract fun createFeed(adInfo: AdRequest): AdAdapter

    /**
     * Tạo quảng cáo Biểu cảm
     */
    abstract fun createExpress(adInfo: AdRequest): AdAdapter

    /**
     * Static helpers, exposed to Java through JvmStatic, that run the load or show step on the
     * calling thread.
     */
    companion object {
        /**
         * Gọi loadNow
         */
        @JvmStatic
        fun loadLater(adapter: AdBase, context: Context) {
            // Delegates directly with no posting or delay.
            loadNow(adapter, context)
        }

        /**
         * Tải quảng cáo ngay lập tức và ghi log thời gian
         */
        @JvmStatic
        fun loadNow(adapter: AdBase, context: Context) {
            // elapsedRealtime is monotonic, so changes to the wall clock do not affect the
            // measured duration.
            val beginTime = SystemClock.elapsedRealtime()
            adapter.onLoad(context)
            Logger.tag(Strings.resolve("",""))
                .log(Strings.resolve("","") + adapter.adType +
                    Strings.resolve("","") + (SystemClock.elapsedRealtime() - beginTime) +
                    Strings.resolve("",""))
        }

        /**
         * Gọi presentNow
         */
        @JvmStatic
        fun presentLater(adapter: AdBase, context: Context) {
            // Delegates directly with no posting or delay.
            presentNow(adapter, context)
        }

        /**
         * Hiển thị quảng cáo ngay lập tức và ghi log thời gian
         */
        @JvmStatic
        fun presentNow(adapter: AdBase, context: Context) {
            val beginTime = SystemClock.elapsedRealtime()
            adapter.show(context)
            Logger.tag(Strings.resolve("",""))
                .log(Strings.resolve("","") + adapter.adType +
                    Strings.resolve("","") + (SystemClock.elapsedRealtime() - beginTime) +
                    Strings.resolve("",""))
        }
    }

    /**
     * Looked up again on every read from PlatformStrategyManager using adType, and may be null.
     */
    val cacheKey: String?
        get() = PlatformStrategyManager.getInstance().getPlatformName(adType)
}
