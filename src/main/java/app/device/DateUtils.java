/*
 * Builds Calendar-based timestamps for the current hour, a day's start or a given hour today.
 * Compares timestamps by year or calendar day, names weekdays, counts elapsed days and formats
 * millisecond times with SimpleDateFormat. All Calendar work uses the default time zone and locale
 * through Calendar.getInstance. Patterns and display strings come from StringLookup, and
 * formatRelativeDate builds on getYear and formatDate. No state is shared; each call creates its
 * own Calendar or formatter.
 */
package app.device;

import android.os.Build;

import app.ad.resolve.StringLookup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Month;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

    /**
     * On API 26 and above, java.time counts the days between two fixed dates and prints them.
     * Below that, two parsed dates are compared by their millisecond gap.
     */
    public static void printDaysBetween() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            System.out.println(StringLookup.lookup("", "") + null);
            LocalDate startDate = LocalDate.of(2003, Month.MAY, 9);
            LocalDate endDate = LocalDate.of(2015, Month.JANUARY, 26);
            System.out.println(StringLookup.lookup("", "") + endDate);
            long p = ChronoUnit.DAYS.between(startDate, endDate);
            System.out.println(StringLookup.lookup("", "") + p);


        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringLookup.lookup("", ""));
            try {
                Date startDate = simpleDateFormat.parse(StringLookup.lookup("", ""));
                Date endDate = simpleDateFormat.parse(StringLookup.lookup("", ""));

                long difference = endDate.getTime() - startDate.getTime();
                // 1000*60*60*24 is 86,400,000, which fits in an int. Division truncates, so a
                // 36-hour gap gives 1 day and a 23-hour gap gives 0.
                long days = difference / (1000 * 60 * 60 * 24);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Parses two strings with a looked-up pattern and computes their day gap. It returns false
     * whatever the outcome, and a ParseException is printed, not thrown.
     */
    public static boolean checkDateFormat() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringLookup.lookup("", ""));
        try {
            Date startDate = simpleDateFormat.parse(StringLookup.lookup("", ""));
            Date endDate = simpleDateFormat.parse(StringLookup.lookup("", ""));
            long difference = endDate.getTime() - startDate.getTime();
            long days = difference / (1000 * 60 * 60 * 24);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Zeroes minute, second and millisecond of now, so 14:37:12.500 becomes 14:00:00.000 on the
     * same day.
     */
    public static long getCurrentHourStart() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Picks one of two looked-up patterns, depending on whether createdTime falls in the current
     * calendar year, then formats with formatDate.
     */
    public static String formatRelativeDate(long createdTime) {
        String dateFormat;
        int month = getYear(createdTime);
        int month2 = getYear(System.currentTimeMillis());
        if (month == month2)
            dateFormat = StringLookup.lookup("", "");
        else
            dateFormat = StringLookup.lookup("", "");
        return formatDate(createdTime, dateFormat);
    }

    /**
     * Maps DAY_OF_WEEK, SUNDAY=1 through SATURDAY=7, to a looked-up name. The empty initial value
     * stays only for a value outside that range.
     */
    public static String getWeekdayName(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String week2 = "";
        switch (week) {
            case Calendar.SUNDAY:
                week2 = StringLookup.lookup("", "");
                break;
            case Calendar.MONDAY:
                week2 = StringLookup.lookup("", "");
                break;
            case Calendar.TUESDAY:
                week2 = StringLookup.lookup("", "");
                break;
            case Calendar.WEDNESDAY:
                week2 = StringLookup.lookup("", "");
                break;
            case Calendar.THURSDAY:
                week2 = StringLookup.lookup("", "");
                break;
            case Calendar.FRIDAY:
                week2 = StringLookup.lookup("", "");
                break;
            case Calendar.SATURDAY:
                week2 = StringLookup.lookup("", "");
                break;
        }
        return week2;
    }

    /**
     * Uses HOUR_OF_DAY rather than HOUR, so an afternoon time goes to 00:00 of the same day and
     * not to noon.
     */
    public static long getStartOfDay(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        time = cal.getTimeInMillis();
        return time;
    }

    /**
     * hour is unchecked, and Calendar is lenient by default, so 25 rolls over to 01:00 tomorrow.
     */
    public static long getHourOfToday(int hour) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Counts whole 24-hour blocks from date to now, then adds one when date's time of day is later
     * than now's. Example: now is 10:00 on the 5th and date is 20:00 on the 3rd. The 38 h gap
     * gives 1; stepping back 2 days reaches the 3rd, which matches, so the result is 2.
     */
    public static int daysAgo(Date date) {
        final Date now = new Date(System.currentTimeMillis());
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        final Calendar then = Calendar.getInstance();
        then.setTime(date);
        final long msDiff = calendar.getTime().getTime() - then.getTime().getTime();
        final int daysDiff = (int) (msDiff / 86400000L);
        // step back by the whole days plus one and compare the day of month
        calendar.add(Calendar.DAY_OF_MONTH, -daysDiff);
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        // Only the day of month is compared; month and year are not.
        if (then.get(Calendar.DATE) == calendar.get(Calendar.DATE)) {
            return daysDiff + 1;
        } else
            return daysDiff + 0;
    }

    /**
     * getInstance starts at the current moment, so zeroing the time fields gives today's local
     * midnight.
     */
    public static long getTodayStart() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * A fresh formatter per call means calls share no SimpleDateFormat state. An invalid pattern
     * throws IllegalArgumentException.
     */
    public static String formatDate(long time, String format) {
        Date date = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(date);
    }


    public static long getTodayMidnight() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * The year is taken in the default time zone, so a time near New Year can differ from its UTC
     * year.
     */
    public static int getYear(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.YEAR);
    }

    /**
     * Both year and day-of-year must match, since the same day number recurs every year.
     */
    public static boolean isToday(long createdTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(createdTime);
        int year = cal.get(Calendar.YEAR);
        int day = cal.get(Calendar.DAY_OF_YEAR);
        Calendar calendar = Calendar.getInstance();
        if (year == calendar.get(Calendar.YEAR) && day == calendar.get(Calendar.DAY_OF_YEAR))
            return true;
        return false;
    }

}
