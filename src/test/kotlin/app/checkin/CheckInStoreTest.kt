/*
 * Moves the server-corrected day with ServerClock and checks that CheckInStore keeps check-in and
 * reward state separately for each server day. Moving back to an earlier day finds that day's
 * state again.
 */
package app.checkin

import app.sync.ServerClock
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckInStoreTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV has to be initialised before any instance is opened, so this runs before each test.
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @After
    fun tearDown() = ServerClock.daysAhead(0)

    @Test
    fun aCheckInCountsForItsServerDayOnly() {
        ServerClock.daysAhead(100)
        assertFalse(CheckInStore.isCheckedToday())
        CheckInStore.markCheckedIn()
        // The test sets both the mark and the time before it expects isCheckedToday and
        // isRewardedToday to turn true.
        CheckInStore.recordCheckInTime()
        assertTrue(CheckInStore.isCheckedToday())
        assertTrue(CheckInStore.isRewardedToday())

        // The next server day starts unchecked; checking in then counts for that day.
        ServerClock.daysAhead(101)
        assertFalse(CheckInStore.isCheckedToday())
        assertFalse(CheckInStore.isRewardedToday())
        CheckInStore.markCheckedIn()
        CheckInStore.recordCheckInTime()
        assertTrue(CheckInStore.isCheckedToday())
        assertTrue(CheckInStore.isRewardedToday())

        // Going back to the earlier day still finds its check-in.
        ServerClock.daysAhead(100)
        assertTrue(CheckInStore.isCheckedToday())
    }
}
