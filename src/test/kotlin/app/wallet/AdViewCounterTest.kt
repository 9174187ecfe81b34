/*
 * Checks AdViewCounter's count for each server day, with the day set through ServerClock.
 * Increments add one, consuming more than is held clamps the count to zero, and each day keeps its
 * own count.
 */
package app.wallet

import app.sync.ServerClock
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdViewCounterTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @After
    fun tearDown() = ServerClock.daysAhead(0)

    @Test
    fun adViewsCountPerServerDayAndNeverGoBelowZero() {
        ServerClock.daysAhead(200)
        // Zeroes day 200 first, so the counts below start from a known value.
        AdViewCounter.setAdViewCount(0)
        AdViewCounter.incrementAdViewCount()
        AdViewCounter.incrementAdViewCount()
        AdViewCounter.incrementAdViewCount()
        assertEquals(3, AdViewCounter.getAdViewCount())
        AdViewCounter.consumeAdViewCount(2)
        assertEquals(1, AdViewCounter.getAdViewCount())
        // Consuming 5 from a count of 1 gives 0, not -4.
        AdViewCounter.consumeAdViewCount(5)
        assertEquals(0, AdViewCounter.getAdViewCount())
        AdViewCounter.incrementAdViewCount()

        // A new server day counts from zero; the earlier day keeps its count.
        ServerClock.daysAhead(201)
        assertEquals(0, AdViewCounter.getAdViewCount())
        AdViewCounter.incrementAdViewCount()
        assertEquals(1, AdViewCounter.getAdViewCount())
        // Back on day 200 the count is 1, from the increment made after the clamp.
        ServerClock.daysAhead(200)
        assertEquals(1, AdViewCounter.getAdViewCount())
    }
}
