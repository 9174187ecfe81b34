package app.checkin

import app.ad.resolve.StringLookup
import app.android.util.startOfDay
import app.services.PrefsStore
import app.sync.ConfigHolder.SyncManager

/** Store for check-in read/write: per-day checked flag, consecutive count and last check-in day. */
object CheckInStore {

  private val checkedKeyPrefix = StringLookup.decode("", "")
  val streakCountKey = StringLookup.decode("", "")
  private val lastTimeKey = StringLookup.decode("", "")
  // true when a check-in day was recorded and it is today
  fun isRewardedToday(): Boolean {
    val lastTime = PrefsStore.get().getLong(lastTimeKey, 0L)
    if (lastTime == 0L) return false
    return lastTime == startOfDay(SyncManager.serverTimeMillis())
  }

  fun getStreakCount(): Int = PrefsStore.get().getInt(streakCountKey, 0)
  fun isCheckedToday(): Boolean {
    val dayKey = startOfDay(SyncManager.serverTimeMillis())
    return PrefsStore.get().getBoolean(checkedKeyPrefix + dayKey, false)
  }

  fun recordCheckInTime() {
    PrefsStore.get().putLong(lastTimeKey, startOfDay(SyncManager.serverTimeMillis()))
  }

  fun setStreakCount(count: Int) {
    PrefsStore.get().putInt(streakCountKey, count)
  }

  fun markCheckedIn() {
    val dayKey = startOfDay(SyncManager.serverTimeMillis())
    PrefsStore.get().putBoolean(checkedKeyPrefix + dayKey, true)
  }
}
