/*
 * Keeps the novice award setup in PrefsStore: the chosen day count, the day it started and whether
 * the award was claimed. setNoviceAwardDay must run before noviceAwardDay is read, or that read
 * throws. Its first call fixes both the choice and the start day, and later calls only reload the
 * stored choice. The init block loads the database with AppContextHolder.context, so that context
 * must be set before first use.
 */
package app.reminder

import app.ad.resolve.StringLookup
import app.android.util.AppContextHolder
import app.android.util.startOfDay
import app.data2.NoviceAwardDbLoader
import prefs.PrefsStore

import java.util.concurrent.TimeUnit

object NoviceAwardPrefs {
    private val noviceDayKey = StringLookup.decode("", "")
    private val awardClaimedKey = StringLookup.decode("", "")
    private val startTimeKey = StringLookup.decode("", "")

    private val noviceAwardDays by lazy { listOf(3, 7, 14) }

    private var cachedNoviceAwardDay: Int? = null

    init {
        NoviceAwardDbLoader.initDatabase(AppContextHolder.context!!)
    }

    val noviceAwardDay: Int
        get() = cachedNoviceAwardDay ?: if (!isNoviceDaySet) {
            throw RuntimeException(StringLookup.decode("", ""))
        } else {
            PrefsStore.getInstance().getInt(noviceDayKey, 3).also {
                cachedNoviceAwardDay = it
            }
        }

    val dayOptions: List<Int>
        get() = noviceAwardDays

    // 1-based number of the current day since the stored start day
    val currentDay: Int
        get() {
            // With the start stored two days before today, days is 2 and the result is 3; with no
            // start stored, sd equals d and the result is 1.
            val d = System.currentTimeMillis().startOfDay()
            val sd = PrefsStore.getInstance().getLong(startTimeKey, d)
            val days = (d - sd) / TimeUnit.DAYS.toMillis(1)
            return days.toInt() + 1
        }

    fun setNoviceAwardDay(noviceAwardDayMode: Int) {
        if (noviceAwardDayMode !in dayOptions) {
            throw RuntimeException(StringLookup.decode("", ""))
        }
        // The stored choice is never overwritten; the argument is then ignored.
        if (isNoviceDaySet) {
            cachedNoviceAwardDay = PrefsStore.getInstance().getInt(noviceDayKey, 0)
        } else {
            cachedNoviceAwardDay = noviceAwardDayMode
            PrefsStore.getInstance().putInt(noviceDayKey, noviceAwardDayMode)
            PrefsStore.getInstance().putLong(startTimeKey, System.currentTimeMillis().startOfDay())
        }
    }

    val isNoviceDaySet: Boolean
        get() = PrefsStore.getInstance().contains(noviceDayKey)

    val isAwardClaimed: Boolean
        get() = PrefsStore.getInstance().getBoolean(awardClaimedKey, false)

    fun markAwardClaimed() {
        PrefsStore.getInstance().putBoolean(awardClaimedKey, true)
    }
}
