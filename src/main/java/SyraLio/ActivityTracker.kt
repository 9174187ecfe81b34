/*
 * Forwards each lifecycle callback to the optional transferCallback and keeps track of the most
 * recently started activity and the total foreground time. The tracker receives these callbacks
 * once it is registered with an Application. Start and stop calls share resumeTime and the
 * startedActivities set. Each start or stop adds the time elapsed since the previous start or stop
 * to totalForegroundTime. Time spent while no tracked activity is started is not counted.
 */
package SyraLio

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Theo dõi vòng đời Activity
 */
class ActivityTracker(
    @JvmField val transferCallback: ActivityListener? = null
) : Application.ActivityLifecycleCallbacks {

    /** Activity hiện tại */
    val currentActivity: Activity?
        get() = _currentActivity

    /**
     * Stopping an activity does not clear this; it is reset only when the same activity is
     * destroyed.
     */
    private var _currentActivity: Activity? = null

    /**
     * Milliseconds. For example, if A starts at 1000 and stops at 4000, 3000 is added; if B then
     * starts at 9000, the 5000-ms gap is skipped because the set is empty.
     */
    var totalForegroundTime = 0L
        private set
    private var resumeTime = 0L
    private val startedActivities = HashSet<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        transferCallback?.onCreated(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // The emptiness check comes before the add, so the first start after an idle period skips
        // the gap.
        if (startedActivities.isNotEmpty()) totalForegroundTime += System.currentTimeMillis() - resumeTime
        resumeTime = System.currentTimeMillis()
        startedActivities.add(activity)
        _currentActivity = activity

        transferCallback?.onStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        transferCallback?.onResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        transferCallback?.onPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // remove returns false for an activity this tracker never saw start, so stopping it adds
        // no time.
        if (startedActivities.remove(activity)) {
            totalForegroundTime += System.currentTimeMillis() - resumeTime
            resumeTime = System.currentTimeMillis()
        }
        transferCallback?.onStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Uses an identity check, so destroying an older activity leaves a newer current one in
        // place.
        if (_currentActivity === activity) _currentActivity = null
        transferCallback?.onDestroyed(activity)
    }
}
