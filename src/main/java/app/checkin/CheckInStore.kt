/*
 * Persists check-in state in PrefsStore, keyed by the start of the current day taken from
 * SyncManager's server-offset clock.
 */
package app.checkin

import app.ad.resolve.StringLookup
import app.android.util.startOfDay
import prefs.PrefsStore
import app.sync.SyncManager

/** Store for check-in read/write: per-day checked flag, consecutive count and last check-in day. */
object CheckInStore {

  /**
   * The per-day flag key is this prefix joined with that day's start value, so each day gets its
   * own entry.
   */
  private val checkedKeyPrefix = StringLookup.decode("", "")
  val streakCountKey = StringLookup.decode("", "")
  private val lastTimeKey = StringLookup.decode("", "")
  // true when a check-in day was recorded and it is today
  fun isRewardedToday(): Boolean {
    val lastTime = PrefsStore.getInstance().getLong(lastTimeKey, 0L)
    // 0 is the default when nothing is recorded, so it is treated as never checked in.
    if (lastTime == 0L) return false
    return lastTime == SyncManager.elapsedSinceServerOffset.startOfDay()
  }

  fun getStreakCount(): Int = PrefsStore.getInstance().getInt(streakCountKey, 0)
  fun isCheckedToday(): Boolean {
    val dayKey = SyncManager.elapsedSinceServerOffset.startOfDay()
    return PrefsStore.getInstance().getBoolean(checkedKeyPrefix + dayKey, false)
  }

  fun recordCheckInTime() {
    PrefsStore.getInstance().putLong(lastTimeKey, SyncManager.elapsedSinceServerOffset.startOfDay())
  }

  /**
   * Stores the given count as is; the caller decides whether the streak grows or resets.
   */
  fun setStreakCount(count: Int) {
    PrefsStore.getInstance().putInt(streakCountKey, count)
  }

  fun markCheckedIn() {
    val dayKey = SyncManager.elapsedSinceServerOffset.startOfDay()
    PrefsStore.getInstance().putBoolean(checkedKeyPrefix + dayKey, true)
  }
}
