/*
 * Runs a two-phase initialization in which subclasses supply the phase bodies and a task id, and
 * start runs each phase at most once behind a flag. Each phase runs inline or is posted to the
 * main looper, depending on isMainThreadRequired. Its elapsed realtime is logged with the task id.
 * The extended phase is gated by FeatureFlags and preceded by a refresh of the analytics SDK
 * config.
 */
package startup

import ads.cluster.PlatformStrategyManager
import android.content.Context
import android.os.SystemClock
import app.analytics.facade.AnalyticsFacade
import app.media.FeatureFlags
import logging.LogFactory
import app.ad.resolve.StringLookup as StringDecoder

// Runs a basic step once and, when enabled, an extended step once; each step's duration is logged.
abstract class TimedInitializer {

    /**
     * Set only when the extended phase has run or been posted, and stays false while FeatureFlags
     * is disabled, so later start calls try again.
     */
    @JvmField
    var extendedInitDone = false
    @JvmField
    var basicInitDone = false

    abstract fun getTaskId(): Int
    open fun isMainThreadRequired(): Boolean = false
    open fun onBasicInit(context: Context) {}
    abstract fun onExtendedInit(context: Context)

    /**
     * Looks up the platform name registered for this task's id.
     */
    fun getPlatformName(): String? =
        PlatformStrategyManager.getInstance().getPlatformName(getTaskId())

    fun start(context: Context) {
        if (!basicInitDone) {
            if (isMainThreadRequired()) {
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    timedInit(this, context)
                }
            } else {
                val startTime = SystemClock.elapsedRealtime()
                onBasicInit(context)
                LogFactory.forTag(StringDecoder.decode("", ""))
                    .log(StringDecoder.decode("", "") + getTaskId() + StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode("", ""))
            }
            // Set right after posting, so a repeated start does not post the basic step twice even
            // if it has not run yet.
            basicInitDone = true
        }
        if (!extendedInitDone) {
            // Refreshed on every start call while the extended phase is still pending, whether or
            // not the flag then lets it run.
            AnalyticsFacade.getSdkConfig().refresh()
            if (FeatureFlags.isEnabled()) {
                if (isMainThreadRequired()) {
                    android.os.Handler(android.os.Looper.getMainLooper()).post {
                        timedSetup(this, context)
                    }
                } else {
                    val startTime = SystemClock.elapsedRealtime()
                    onExtendedInit(context)
                    LogFactory.forTag(StringDecoder.decode("", ""))
                        .log(StringDecoder.decode("", "") + getTaskId() + StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode("", ""))
                }
                extendedInitDone = true
            }
        }
    }

    fun isBasicInitDone(): Boolean = basicInitDone
    fun isExtendedInitDone(): Boolean = extendedInitDone

    companion object {
        /**
         * Times onBasicInit on the calling thread; start reaches it through a main-looper post.
         */
        fun timedInit(initializer: TimedInitializer, context: Context) {
            val startTime = SystemClock.elapsedRealtime()
            initializer.onBasicInit(context)
            LogFactory.forTag(StringDecoder.decode("", ""))
                .log(StringDecoder.decode("", "") + initializer.getTaskId() + StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode("", ""))
        }

        fun timedSetup(initializer: TimedInitializer, context: Context) {
            val startTime = SystemClock.elapsedRealtime()
            initializer.onExtendedInit(context)
            LogFactory.forTag(StringDecoder.decode("", ""))
                .log(StringDecoder.decode("", "") + initializer.getTaskId() + StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode("", ""))
        }
    }
}
