/*
 * Extension functions on epoch-millisecond Long values that truncate, shift, inspect or format
 * timestamps. Each Calendar-based function copies the receiver into a fresh Calendar in the
 * default time zone, then sets or adds fields and reads back timeInMillis, so calls share no
 * state. formatDuration splits a span into hours, minutes and seconds, and formatDate applies a
 * caller-given pattern.
 */
package app.android.util

import app.ad.resolve.StringLookup as Strings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

val DURATION_PATTERN = Strings.decode("", "")
val DATE_PATTERN = Strings.decode("", "")
val FORMAT_PATTERN = Strings.decode("", "")

/**
 * Hours are not wrapped at 24: 90,061,000 ms gives 25 hours, 1 minute and 1 second.
 */
fun Long.formatDuration(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return String.format(Strings.decode("", ""), hours, minutes, seconds)
}

/**
 * Returns midnight of the same day in the default time zone.
 */
fun Long.startOfDay(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    calendar[Calendar.HOUR_OF_DAY] = 0x0
    calendar[Calendar.MINUTE] = 0x0
    calendar[Calendar.SECOND] = 0x0
    calendar[Calendar.MILLISECOND] = 0x0
    return calendar.timeInMillis
}

/**
 * A negative gap moves the time back.
 */
fun Long.addHours(gap: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    calendar.add(Calendar.HOUR, gap)
    return calendar.timeInMillis
}

fun Long.startOfHour(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    calendar[Calendar.MINUTE] = 0x0
    calendar[Calendar.SECOND] = 0x0
    calendar[Calendar.MILLISECOND] = 0x0
    return calendar.timeInMillis
}

// Day 0 of the month rolls back to the last day of the previous month.
fun Long.lastDayOfPreviousMonth(): Long {
    // The time fields are cleared too, so a March 15 timestamp becomes the last day of February at
    // 00:00.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    calendar[Calendar.DAY_OF_MONTH] = 0x0
    calendar[Calendar.HOUR_OF_DAY] = 0x0
    calendar[Calendar.MINUTE] = 0x0
    calendar[Calendar.SECOND] = 0x0
    calendar[Calendar.MILLISECOND] = 0x0
    return calendar.timeInMillis
}

/**
 * The number depends on the default locale's week rules, so late-December dates can report week 1.
 */
fun Long.weekOfYear(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar[Calendar.WEEK_OF_YEAR]
}

/**
 * Calendar.add keeps the day valid, so Feb 29 plus one year gives Feb 28.
 */
fun Long.addYears(gap: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    calendar.add(Calendar.YEAR, gap)
    return calendar.timeInMillis
}

/**
 * Locale.CHINA affects only locale-sensitive text such as month names; the time zone stays the
 * default.
 */
fun Long.formatDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.CHINA).format(Date(this))
