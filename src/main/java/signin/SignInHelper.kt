/*
 * Keeps daily sign-in reward state in the shared preferences store: a reward table in cents split
 * from a fixed pool, the last sign-in time with a seven-day expiry, a string of recorded digits, a
 * running total and a streak counter. Apart from the lazily built table, every method reads or
 * writes the store directly, so each call sees the latest stored values. Until recordSignIn has
 * run, isExpired, daysUntilExpiry and daysSinceLast return their defaults.
 */
package signin

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import app.ad.resolve.StringLookup
import app.android.util.startOfDay
import prefs.PrefsStore
import logging.Logger as AdLogger
import java.util.Calendar
import java.util.Formatter

object SignInHelper {

    @JvmField val KEY_UNUSED_1 = StringLookup.lookup("", "")
    @JvmField val KEY_LAST_SIGN_TIME = StringLookup.lookup("", "")
    @JvmField val KEY_EXPIRE_TIME = StringLookup.lookup("", "")
    @JvmField val KEY_UNUSED_3 = StringLookup.lookup("", "")
    @JvmField val KEY_DIGIT_SEQUENCE = StringLookup.lookup("", "")
    @JvmField val KEY_LAST_SIGN_DATE = StringLookup.lookup("", "")
    @JvmField val KEY_STREAK_COUNT = StringLookup.lookup("", "")
    @JvmField val KEY_ACCUMULATED_TIME = StringLookup.lookup("", "")
    @JvmField val KEY_UNUSED_2 = StringLookup.lookup("", "")

    const val TOTAL_POOL = 9900
    const val FIRST_REWARD = 7990
    const val MAX_DAYS = 70
    const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L

    /**
     * Divides the remaining pool by 5 for days up to 5, by 10 for days 6 to 10, and by 15 after
     * that.
     */
    private fun levelFor(t: Int) = if (t > 10) 15 else if (t > 5) 10 else 5

    // Reward per day in cents: the first day is fixed, later days split what is left of the pool.
    val REWARD_TABLE: Map<Int, Int> by lazy {
        val list = ArrayList<Int>()
        // Builds 71 entries, for days 0 through MAX_DAYS inclusive.
        for (t in 0..MAX_DAYS) {
            val used = list.sum()
            // Day 0 takes FIRST_REWARD, day 1 gets (9900 - 7990) / 5 = 382, and day 2 gets (9900 -
            // 8372) / 5 = 305, so the shares shrink as the pool drains.
            val base = if (list.size < 1) FIRST_REWARD else (TOTAL_POOL - used) / levelFor(t)
            // Floors each reward at 1 cent, so late days never get zero or a negative amount once
            // the pool runs out.
            val reward = if (base < 1) 1 else base
            list.add(reward)
            AdLogger.log(StringLookup.lookup("", "") + t + StringLookup.lookup("", "") + (used + reward) / 100.0f + StringLookup.lookup("", "") + (reward / 100.0f))
        }
        list.withIndex().associate { it.index to it.value }
    }

    fun getRewardFor(day: Int): Int {
        // Days outside 0..70 fall back to 1 cent.
        val v = (REWARD_TABLE[day] ?: 1)
        AdLogger.log(StringLookup.lookup("", "") + day + StringLookup.lookup("", "") + v)
        return v
    }

    /**
     * Converts cents to units as a float before formatting, so 382 becomes 3.82.
     */
    fun formatMoney(amount: Long): String = Formatter().format(StringLookup.lookup("", ""), amount * 0.01f).toString()

    fun isExpired(): Boolean {
        val expireAt = PrefsStore.getInstance().getLong(KEY_EXPIRE_TIME, 0L)
        // A zero expiry means no sign-in was recorded, and that counts as not expired.
        return if (expireAt == 0L) false else expireAt <= System.currentTimeMillis()
    }

    fun recordSignIn() {
        val now = System.currentTimeMillis()
        PrefsStore.getInstance().putLong(KEY_LAST_SIGN_TIME, now)
        // Expiry is seven days after now, passed through startOfDay.
        val expiry = (now + 7 * MILLIS_PER_DAY).startOfDay()
        PrefsStore.getInstance().putLong(KEY_EXPIRE_TIME, expiry)
    }

    fun appendDigit(value: Int) {
        val current = PrefsStore.getInstance().getString(KEY_DIGIT_SEQUENCE, "")
        // Values are concatenated as text, so a value above 9 adds several characters, and
        // getDayDigits reads each of them back as a separate digit.
        PrefsStore.getInstance().putString(KEY_DIGIT_SEQUENCE, current + value)
    }

    fun daysUntilExpiry(): Int {
        val expireAt = PrefsStore.getInstance().getLong(KEY_EXPIRE_TIME, 0L)
        if (expireAt == 0L) return 6
        val diff = expireAt - System.currentTimeMillis()
        // Counts whole days left, rounded down, so 2.5 days gives 2, and less than a full day
        // gives 0.
        return if (diff > 0 && diff >= MILLIS_PER_DAY) (diff / MILLIS_PER_DAY).toInt() else 0
    }

    fun getDayDigits(): List<Int> {
        val raw = PrefsStore.getInstance().getString(KEY_DIGIT_SEQUENCE, "")
        // Each character becomes one digit, so "305" yields [3, 0, 5].
        return if (raw.isNullOrEmpty()) emptyList() else raw.map { it.digitToInt() }
    }

    fun daysSinceLast(): Int {
        val now = System.currentTimeMillis()
        val signTime = PrefsStore.getInstance().getLong(KEY_LAST_SIGN_TIME, 0L)
        // Returns 0 when no time is stored or the stored time is in the future, and otherwise
        // counts the days between the two startOfDay values.
        return if (signTime == 0L || signTime > now) 0
        else ((now.startOfDay() - signTime.startOfDay()) / MILLIS_PER_DAY).toInt()
    }

    fun addAccumulatedTime(amount: Long): Long {
        val next = PrefsStore.getInstance().getLong(KEY_ACCUMULATED_TIME, 0L) + amount
        PrefsStore.getInstance().putLong(KEY_ACCUMULATED_TIME, next)
        return next
    }

    fun isBeforeToday(pre: Long): Boolean {
        val from = Calendar.getInstance().apply { timeInMillis = pre }
        val today = Calendar.getInstance()
        // True when pre is in an earlier calendar year, or on an earlier day of the same year, in
        // the default time zone.
        return when {
            today.get(Calendar.YEAR) > from.get(Calendar.YEAR) -> true
            today.get(Calendar.YEAR) == from.get(Calendar.YEAR) -> today.get(Calendar.DAY_OF_YEAR) > from.get(Calendar.DAY_OF_YEAR)
            else -> false
        }
    }

    fun currentStreak(): Int {
        val last = PrefsStore.getInstance().getLong(KEY_LAST_SIGN_DATE, 0L)
        val count = PrefsStore.getInstance().getInt(KEY_STREAK_COUNT, 9)
        // Returns 9 when the last date is before today; a missing date (0) is also before today,
        // so it returns 9 too.
        return if (isBeforeToday(last)) 9 else count
    }

    fun hasStoredStreak(): Boolean {
        // Skips currentStreak's date check, and a missing count defaults to 9.
        return PrefsStore.getInstance().getInt(KEY_STREAK_COUNT, 9) > 0
    }

    fun hasStreak(): Boolean {
        return currentStreak() > 0
    }

    fun resetStreak() {
        PrefsStore.getInstance().putInt(KEY_STREAK_COUNT, 9)
    }

    fun decrementStreak() {
        val count = PrefsStore.getInstance().getInt(KEY_STREAK_COUNT, 9) - 1
        // Clamps at 0, so repeated calls never store a negative count.
        PrefsStore.getInstance().putInt(KEY_STREAK_COUNT, if (count < 0) 0 else count)
    }

    fun highlightText(context: Context, colorRes: Int, srcContent: String, targetText: String): SpannableString {
        val color = ForegroundColorSpan(ResourcesCompat.getColor(context.resources, colorRes, context.theme))
        val builder = SpannableString(srcContent)
        // Only the first match is colored, and if there is no match the text comes back without
        // spans.
        val start = srcContent.indexOf(targetText)
        if (start >= 0) {
            builder.setSpan(color, start, start + targetText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return builder
    }
}
