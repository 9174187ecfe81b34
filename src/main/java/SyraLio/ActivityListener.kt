package SyraLio

import android.app.Activity

/**
 * Lớp lắng nghe sự kiện vòng đời Activity
 */
open class ActivityListener {
    open fun onCreated(activity: Activity) {}
    open fun onStarted(activity: Activity) {}
    open fun onResumed(activity: Activity) {}
    open fun onPaused(activity: Activity) {}
    open fun onStopped(activity: Activity) {}
    open fun onDestroyed(activity: Activity) {}
}
