/*
 * Runs ad platform startup once per instance on the main thread: start posts onPrepare on the
 * first call, then posts onStart once the flag is on, and logs how long each post took. Subclasses
 * supply onStart, the platform id and the log tag.
 */
package ads.cluster

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.ad.resolve.StringLookup
import app.analytics.facade.AnalyticsFacade
import app.media.FeatureFlags
import logging.Logger

/**
 * 广告平台基类.
 *
 * 定义平台生命周期：
 * - [start]：首次调用时在主线程执行 [onPrepare]；开关开启时再在主线程执行 [onStart]。每个实例各只执行一次，并记录投递耗时。
 * - [onPrepare]：默认空实现。
 * - [getPlatformId] / [getLogTag]：平台 ID 与日志标签。
 * - [getKey]：平台名称。
 */
abstract class BasePlatform {

    var started = false
        private set

    var deferredStarted = false
        private set

    open fun onPrepare(context: Context) {

    }

    fun start(context: Context) {
        if (!started) {
            // The measured time covers only posting to the main looper, not running onPrepare.
            val t1 = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post {
                onPrepare(context)
            }
            val t2 = SystemClock.elapsedRealtime()
            Logger.log(getLogTag() + StringLookup.lookup("", "") + (t2 - t1) + StringLookup.lookup("", ""))
            // Set on the calling thread before the posted onPrepare runs, so a second start call
            // never posts it again.
            started = true
        }
        // Checked on every start call until it passes, so a platform started while the flag is off
        // gets onStart on a later call.
        if (!deferredStarted && isDeferredStartEnabled()) {
            val t1 = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post { onStart(context) }
            val t2 = SystemClock.elapsedRealtime()
            Logger.log(getLogTag() + StringLookup.lookup("", "") + (t2 - t1) + StringLookup.lookup("", ""))
            deferredStarted = true
        }
    }

    /**
     * 判断当前是否处于延迟启动模式.
     */
    fun isDeferredStartEnabled(): Boolean {
        AnalyticsFacade.getSdkConfig().refresh()
        return FeatureFlags.isEnabled()
    }

    abstract fun onStart(context: Context)

    abstract fun getPlatformId(): Int

    abstract fun getLogTag(): String

    fun getKey(): String? {
        return PlatformStrategyManager.getInstance().getPlatformName(getPlatformId())
    }

}
