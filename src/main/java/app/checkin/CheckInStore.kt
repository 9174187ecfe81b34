package app.checkin

import app.ad.resolve.StringLookup
import app.android.util.startOfDay
import prefs.PrefsStore
import app.sync.ConfigHolder.SyncManager

/** Store for check-in read/write: per-day checked flag, consecutive count and last check-in day. */
object CheckInStore {

  private val checkedKeyPrefix = StringLookup.decode("", "")
  val streakCountKey = StringLookup.decode("", "")
  private val lastTimeKey = StringLookup.decode("", "")
  // true when a check-in day was recorded and it is today
  fun isRewardedToday(): Boolean {
    val lastTime = PrefsStore.getInstance().getLong(lastTimeKey, 0L)
    if (lastTime == 0L) return false
    return lastTime == startOfDay(SyncManager.serverTimeMillis())
  }

  fun getStreakCount(): Int = PrefsStore.getInstance().getInt(streakCountKey, 0)
  fun isCheckedToday(): Boolean {
    val dayKey = startOfDay(SyncManager.serverTimeMillis())
    return PrefsStore.getInstance().getBoolean(checkedKeyPrefix + dayKey, false)
  }

  fun recordCheckInTime() {
    PrefsStore.getInstance().putLong(lastTimeKey, startOfDay(SyncManager.serverTimeMillis()))
  }

  fun setStreakCount(count: Int) {
    PrefsStore.getInstance().putInt(streakCountKey, count)
  }

  fun markCheckedIn() {
    val dayKey = startOfDay(SyncManager.serverTimeMillis())
    PrefsStore.getInstance().putBoolean(checkedKeyPrefix + dayKey, true)
  }
}
