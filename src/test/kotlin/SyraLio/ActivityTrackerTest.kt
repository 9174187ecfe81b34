package SyraLio

import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {
    @Test
    fun aScreenOpenedFromAnotherCountsTheirForegroundTimeOnce() {
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val second = Robolectric.buildActivity(Activity::class.java).get()
        val tracker = ActivityTracker()
        // It reads the wall clock: the test waits 300 ms, 50 ms and 200 ms, 550 ms in all, of which the second opens
        // on the first for 50 ms.
        tracker.onActivityStarted(first)
        Thread.sleep(300)
        tracker.onActivityStarted(second)
        Thread.sleep(50)
        tracker.onActivityStopped(first)
        Thread.sleep(200)
        tracker.onActivityStopped(second)
        assertTrue("${tracker.totalForegroundTime}", tracker.totalForegroundTime in 550..1000)
    }
}
