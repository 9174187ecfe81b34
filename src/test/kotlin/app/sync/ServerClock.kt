package app.sync

import java.util.concurrent.TimeUnit

/**
 * Moves SyncManager's server-corrected time as a server response would, so tests can step over
 * days without a network: the offset is local time minus server time.
 */
object ServerClock {
    fun daysAhead(days: Int) {
        val offset = SyncManager::class.java.getDeclaredField("serverTimeOffset")
        offset.isAccessible = true
        offset.setLong(null, -TimeUnit.DAYS.toMillis(days.toLong()))
    }
}
