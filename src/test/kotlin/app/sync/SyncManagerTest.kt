/*
 * Moves SyncManager's server offset three days ahead and runs a refresh that no server answers. It
 * checks that nothing escapes as an uncaught error and that the corrected time is still about
 * three days ahead.
 */
package app.sync

import android.os.Looper
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {
    @After
    fun tearDown() = ServerClock.daysAhead(0)

    @Test
    fun aFailedRefreshKeepsTheServerCorrectedTime() {
        ServerClock.daysAhead(3)
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // Errors thrown on this thread while the looper runs are collected, not left to fail the
        // runner, and are then checked to be empty.
        thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            SyncManager.refresh(ignoreInterval = true)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // The previous handler is restored even if the refresh throws.
            thread.uncaughtExceptionHandler = previous
        }
        assertTrue(uncaught.isEmpty())

        // No server answers here, so refresh() takes its catch path and the offset stays.
        val ahead = SyncManager.elapsedSinceServerOffset - System.currentTimeMillis()
        // The range allows up to a minute of drift between setting the offset and reading it. For
        // example, exactly three days ahead passes.
        assertTrue(ahead in TimeUnit.DAYS.toMillis(3) - 60_000..TimeUnit.DAYS.toMillis(3))
    }
}
