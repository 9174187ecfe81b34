/*
 * Stand-in for the analytics SDK's event tracker (tracker.TrackerHolder). The SDK is the
 * product's own analytics library and is not on Maven Central. This plain stand-in sends
 * nothing anywhere: once initialised it keeps the last few actions it was given in memory.
 */
package tracker

import android.app.Application
import app.analytics.facade.TrackConfig

object TrackerHolder {
    private val tracker = lazy { Tracker() }

    @JvmStatic
    fun trackerProvider(): Lazy<Tracker> = tracker

    class Tracker {
        private val previous = ArrayDeque<String>()
        private var maxPrevious = 10
        private var initialized = false

        @Synchronized
        fun initialize(application: Application, trackConfig: TrackConfig?) {
            initialized = true
        }

        @Synchronized
        fun report(
            action: String, type: String, takeTime: Long,
            customParams: Map<String, Any>?, needReportPrevious: Boolean
        ) {
            if (!initialized) return
            previous.addLast(action)
            while (previous.size > maxPrevious) previous.removeFirst()
        }

        @Synchronized
        fun setMaxPreviousActions(max: Int) {
            maxPrevious = max.coerceAtLeast(0)
            while (previous.size > maxPrevious) previous.removeFirst()
        }
    }
}
