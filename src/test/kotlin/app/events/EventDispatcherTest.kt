/*
 * Checks that EventDispatcher delivers events posted on the main thread to its listeners, in
 * posting order, once the main looper runs.
 */
package app.events

import android.os.Bundle
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventDispatcherTest {
    @Test
    fun eachEventPostedOnTheMainThreadReachesTheListeners() {
        val heard = mutableListOf<Int>()
        val bus = EventDispatcher()
        bus.addListener { id, _ -> heard += id }
        bus.postEvent(1, Bundle())
        bus.postEvent(2, Bundle())
        // The assertion comes only after the main looper is idled, so queued deliveries have run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), heard)
    }
}
