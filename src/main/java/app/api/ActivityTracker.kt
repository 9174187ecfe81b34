/*
 * Tracks activity lifecycle events for the app: it remembers the most recently created or resumed
 * activity, keeps the set of activities between create and destroy, and counts started activities.
 * When a stop brings the started count to zero and the process name equals the package name, it
 * sends a broadcast whose action starts with the package name. One flag can suppress a single such
 * broadcast. State is shared through the lazily created, synchronized singleton instance.
 */
package app.api

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.ad.resolve.StringLookup as Strings
import app.android.util.AndroidUtils
import logging.Logger
import com.b.w.mobile.ui.core.BaseActivity

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityTracker()
        }

        /**
         * While false, the next zero-count stop sends no broadcast and sets this back to true, so
         * clearing it skips only one broadcast.
         */
        var broadcastEnabled = true
    }

    /**
     * Set on create and resume and not cleared on stop or destroy, so it can still hold an
     * activity that is no longer visible.
     */
    var currentActivity: Activity? = null
        private set
    /**
     * Activities are added on create and removed on destroy.
     */
    val aliveActivities: MutableSet<Activity> = hashSetOf()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.tag(Strings.decode("", "")).debug(Strings.decode("", "") + activity)

        this.currentActivity = activity

        aliveActivities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.tag(Strings.decode("", "")).debug(Strings.decode("", "") + activity)

        aliveActivities.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.tag(Strings.decode("", "")).debug(Strings.decode("", "") + activity)
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.tag(Strings.decode("", "")).debug(Strings.decode("", "") + activity)

        this.currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Counts every started activity, including full-screen ones. It is decremented on stop.
     */
    private var startedCount = 0

    // Started BaseActivity instances that are not full screen
    var foregroundCount = 0
        private set

    override fun onActivityStarted(activity: Activity) {
        Logger.tag(Strings.decode("", "")).debug(Strings.decode("", "") + activity)

        startedCount++

        if (activity is BaseActivity && !activity.isFullScreen()) {
            foregroundCount++
        }
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.tag(Strings.decode("", "")).debug(Strings.decode("", "") + activity)

        // This check keeps both counters at zero or above when a stop arrives without a counted
        // start.
        if (startedCount > 0) {
            startedCount--

            if (activity is BaseActivity && !activity.isFullScreen()) {
                if (foregroundCount > 0) foregroundCount--
            }
        }

        // No started activity left in the app's own process
        if (activity !is BaseActivity || !activity.isFullScreen()) {
            if (startedCount == 0 && AndroidUtils.getProcessName() == activity.packageName) {
                if (broadcastEnabled) {
                    activity.sendBroadcast(Intent(activity.packageName + Strings.decode("", "")))
                } else {
                    broadcastEnabled = true
                }
            }
        }
    }
}
