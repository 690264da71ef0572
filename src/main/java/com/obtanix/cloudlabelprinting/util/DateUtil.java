/*
 * Static date and time helpers built on Date, Calendar and SimpleDateFormat that convert between
 * epoch milliseconds, Date and Calendar objects, Timestamps and strings in fixed or caller-given
 * patterns, all in the JVM default time zone except one helper pinned to GMT+8. Most methods
 * create a new formatter per call; two ThreadLocal formatters give per-thread reuse instead. Many
 * parsers swallow ParseException, print the stack trace and return 0, null, false or the current
 * time, while others declare ParseException and let it propagate. Several helpers chain, for
 * example formatMillis into formatDateWithPattern, and getDateByFormat formats then re-parses with
 * one pattern to drop precision the pattern lacks. One helper reads the date from a remote HTTP
 * server's response header and falls back to the local clock.
 */
package com.obtanix.cloudlabelprinting.util;

import java.net.URL;
import java.net.URLConnection;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtil {
    public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN);

    /**
     * SimpleDateFormat keeps mutable state while it formats and parses, so this ThreadLocal gives
     * each thread its own instance, created lazily on that thread's first get(); formatDateOrEmpty
     * reuses it instead of allocating a formatter on every call.
     */
    public static final ThreadLocal<SimpleDateFormat> DATE_THREAD_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DATE_PATTERN);
        }
    };

    /**
     * Same per-thread scheme as above, for the full date-time pattern.
     */
    public static final ThreadLocal<SimpleDateFormat> DATETIME_THREAD_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DATETIME_PATTERN);
        }
    };

    public static int getCurrentMinute() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.MINUTE);
    }

    /**
     * Calendar.MONTH is zero-based, so this yields 0 to 11, unlike getMonthOfLastDay, which
     * formats with "MM" and yields 1 to 12.
     */
    public static int getCurrentMonth() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.MONTH);
    }

    /**
     * With Monday as the first day and a minimum of one day in week 1, the week containing day 1
     * of the year is always week 1; if the year starts on a Sunday, that single day is week 1 and
     * the following Monday begins week 2.
     */
    public static int getWeekOfYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(1);
        c.setTime(date);
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    public static int getCurrentSecond() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.SECOND);
    }

    /**
     * Calendar numbers the days from 1 for SUNDAY to 7 for SATURDAY.
     */
    public static int getDayOfWeek() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_WEEK);
    }

    public static int getCurrentYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * Despite the name this returns an int: the two-digit "dd" text is parsed back, so "07"
     * becomes 7.
     */
    public static int getCurrentDayString() {
        return Integer.valueOf(new SimpleDateFormat("dd").format(new Date()));
    }

    public static String getCurrentDateCompact() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /**
     * Moves today's Calendar to the month's actual maximum day (28 to 31) and reads that day back
     * through "dd", so a 30-day month gives 30; the next two methods read the month and year of
     * the same moment.
     */
    public static int getLastDayOfMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        Calendar lastDate = Calendar.getInstance();
        lastDate.set(Calendar.DATE, lastDate.getActualMaximum(Calendar.DATE));
        int endDay = Integer.valueOf(sdf.format(lastDate.getTime()));
        return endDay;
    }

    public static int getMonthOfLastDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Calendar lastDate = Calendar.getInstance();
        lastDate.set(Calendar.DATE, lastDate.getActualMaximum(Calendar.DATE));
        int endMonth = Integer.valueOf(sdf.format(lastDate.getTime()));
        return endMonth;
    }

    public static int getYearOfMonthEnd() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Calendar lastDate = Calendar.getInstance();
        lastDate.set(Calendar.DATE, lastDate.getActualMaximum(Calendar.DATE));
        int endYear = Integer.valueOf(sdf.format(lastDate.getTime()));
        return endYear;
    }

    /**
     * The day of year is set to its actual maximum, 365 or 366, while the time of day stays that
     * of the current moment.
     */
    public static long getLastDayOfYear() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        return cal.getTimeInMillis();
    }

    /**
     * Setting HOUR_OF_DAY, rather than clearing it, makes it take precedence over the AM_PM and
     * HOUR fields, which are still set; the cleared minute, second and millisecond fields resolve
     * to 0, giving 00:00:00.000 on day 1 of the current year.
     */
    public static long getStartOfYear() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.clear(Calendar.MINUTE);
        c.clear(Calendar.SECOND);
        c.clear(Calendar.MILLISECOND);
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTimeInMillis();
    }

    public static String getCurrentDateTimeString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * Splits a millisecond difference into whole days, then the remaining hours, minutes and
     * seconds by modulo; for example 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, each
     * printed with its unit string.
     */
    public void printTimeDifferenceExample() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1;
        Date d2;
        d1 = null;
        d2 = null;
        try {
            d1 = df.parse("2004-01-02 11:30:24");
            d2 = df.parse("2004-03-26 13:31:40");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long diff = d2.getTime() - d1.getTime();

        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff % (1000 * 60 * 60)) / (1000 * 60);
        long second = (diff % (1000 * 60)) / (1000);
        System.out.println("" + days + "天" + hours + "小时" + minutes + "分" + second + "秒");
    }

    public static String getCurrentDateWithPattern(String pattern) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(pattern);
        return sdf1.format(new Date());
    }

    public static String getCurrentDate() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf1.format(new Date());
    }

    public static String getCurrentDateString() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf1.format(new Date());
    }

    public static String getCurrentTimeFormatted(String type) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(type);
        return sdf1.format(new Date());
    }


    /**
     * "yyyyMMdd" yields an eight-digit number that fits in an int; if formatting or parsing
     * throws, a fixed literal is returned instead.
     */
    public static int getCurrentDateInt() {
        try {
            Date d = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return Integer.parseInt(sdf.format(d));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 20130918;
    }

    /**
     * URLConnection.getDate() reads the server's Date header and returns 0 when the header is
     * absent; any exception, such as a network failure, falls through to the local-clock version.
     */
    public static int getNetworkDateInt() {
        try {
            URL url = new URL("http://www.bjtime.cn");
            URLConnection uc = url.openConnection();
            uc.connect();
            long ld = uc.getDate();
            Date d = new Date(ld);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return Integer.parseInt(sdf.format(d));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getCurrentDateInt();
    }

    /**
     * A string that does not match "yyyy-MM-dd HH:mm:ss" yields 0 after the stack trace is
     * printed, so callers cannot tell a parse failure from the epoch.
     */
    public static long parseDateTimeMillis(String date) {
        long temp = 0;
        try {
            SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            temp = df1.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Same contract as parseDateTimeMillis but with the caller's pattern; getStartOfDay and
     * getEndOfDay rely on the 0 result on failure.
     */
    public static long parseTimeMillisWithFormat(String date, String dformat) {
        long temp = 0;
        try {
            SimpleDateFormat df1 = new SimpleDateFormat(dformat);
            temp = df1.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }

    public static long parseTimeToMillisStub(String date, String dformat) {
        return 0;
    }

    /**
     * Parse failures do not surface here: parseDateOrNow substitutes the current time, so a bad
     * string yields now's milliseconds.
     */
    public static long parseMillis(String date, String dformat) {
        return parseDateOrNow(date, dformat).getTime();
    }

    public static Date parseDateOrNow(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * The ParsePosition overload of DateFormat.parse returns null on failure instead of throwing,
     * so callers must check the result for null.
     */
    public static Date parseDateTimeSafe(String date) {
        java.text.DateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse(date, new ParsePosition(0));
    }


    public static Timestamp toTimestamp(Date d) {
        return new Timestamp(d.getTime());
    }

    /**
     * The three parts are concatenated, so they must already be four, two and two digits.
     * Non-lenient parsing rejects out-of-range fields, so month "13", or day "30" with month "02",
     * returns false instead of rolling over into the next month.
     */
    public static boolean isValidDate(String year, String month, String day) {
        try {
            String date = year + month + day;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

            formatter.setLenient(false);

            formatter.parse(date);

            return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The next four methods all return the current epoch milliseconds; the last one autoboxes it
     * into a Long.
     */
    public static long getCurrentTimeMillis() {
        Date date = new Date();
        return date.getTime();
    }


    public static long getCurrentTimeMillisFromDate() {
        Date date = new Date();
        return date.getTime();
    }

    public static long getCurrentTimeMillisFromDate2() {
        Date date = new Date();
        return date.getTime();
    }

    public static Long getCurrentTimeMillisBoxed() {
        return System.currentTimeMillis();
    }

    /**
     * Both strings are parsed as "yyyyMMdd" at midnight. The millisecond gap is divided as a long
     * before widening to double, so any fraction is lost, and 1 is added to count both ends: two
     * dates three days apart return 4.0, and equal dates return 1.0.
     */
    public static double getDayDifference(final String s1, final String s2) {
        System.out.print("开始时间:");
        System.out.println("\n结束时间:");
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMMdd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = myFmt.parse(s1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            date2 = myFmt.parse(s2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal1 = new GregorianCalendar();
        Calendar cal2 = new GregorianCalendar();
        cal1.setTime(date1);
        cal2.setTime(date2);
        long l = cal2.getTimeInMillis() - cal1.getTimeInMillis();
        double day = l / (1000 * 60 * 60 * 24);
        return (day + 1);
    }

    /**
     * Only the YEAR fields are subtracted, so dates one day apart across a year boundary give 1.0,
     * and dates almost two years apart within consecutive years also give 1.0.
     */
    public static double getYearDifference(final String s1, final String s2) {
        System.out.print("开始时间:");
        System.out.println("\n结束时间:");
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMMdd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = myFmt.parse(s1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            date2 = myFmt.parse(s2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal1 = new GregorianCalendar();
        Calendar cal2 = new GregorianCalendar();
        cal1.setTime(date1);
        cal2.setTime(date2);
        return (cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR));
    }

    // Difference of the yyyyMMdd numbers of the given time and now
    public static int getDateNumberDiffFromToday(long currentTime) {
        // The difference is between eight-digit numbers, not a day count: the 31st of one month to
        // the 1st of the next differs by 70, and a future time gives a positive result.
        return Integer.parseInt(formatMillis(currentTime, "yyyyMMdd"))
                - Integer.parseInt(formatMillis(getCurrentTimeMillisBoxed().longValue(), "yyyyMMdd"));
    }

    public static long getTimeMillis(final Date date) {
        return date.getTime();
    }

    /**
     * The formatter is used as given and belongs to the caller; every caller in this class passes
     * a fresh instance or the thread-local one.
     */
    public static String formatTimeMillisWithFormatter(long begin, SimpleDateFormat df) {
        return df.format(new Date(begin));
    }

    /**
     * A value of 0 is treated as absent and yields an empty string rather than the epoch date.
     */
    public static String formatDateOrEmpty(long date) {
        if (date == 0) {
            return "";
        }
        SimpleDateFormat sdf = DATE_THREAD_FORMAT.get();
        return formatTimeMillisWithFormatter(date, sdf);
    }

    public static String formatTimeMillis(long date, String dformat) throws ParseException {
        return new SimpleDateFormat(dformat).format(new Date(date));
    }

    /**
     * Both null and 0 mean absent and yield "-"; otherwise the Long is unboxed into the long
     * parameter.
     */
    public static String formatTimestampOrDash(Long date) {
        if (date == null || date == 0) {
            return "-";
        } else {
            String dformat = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(dformat);
            return formatTimeMillisWithFormatter(date, sdf);
        }
    }


    /**
     * Unlike the other formatters here, the zone is pinned to GMT+8, so the text does not depend
     * on the JVM's default time zone.
     */
    public static String formatTimestampGmt8(long date) {
        String dformat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat df = new SimpleDateFormat(dformat);
        df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Date d = new Date(date);
        return df.format(d);
    }

    /**
     * Same as formatTimestampOrDash, but absence yields an empty string.
     */
    public static String formatTimestamp(Long date) {
        if (date == null || date == 0) {
            return "";
        } else {
            String dformat = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(dformat);
            return formatTimeMillisWithFormatter(date, sdf);
        }
    }

    public static String formatTimeMillisWithPattern(long date, String dformat) {
        return formatTimeMillisWithFormatter(date, new SimpleDateFormat(dformat));
    }

    /**
     * Formats to minute precision; 0 yields "-".
     */
    public static String formatTimeMinute(long date) {
        if (date == 0) {
            return "-";
        }

        return formatTimeMillisWithFormatter(date, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
    }

    /**
     * Day-of-year, month and year are read for both instants in the default zone; all three must
     * match for the shortened form, and either form joins the two parts with a fixed separator
     * string.
     */
    public static String formatTimeRange(long beginTime, long endTime) {
        Date begin = new Date(beginTime);
        Date end = new Date(endTime);
        Calendar c = Calendar.getInstance();
        c.setTime(begin);
        int beginDay = c.get(Calendar.DAY_OF_YEAR);
        int beginMonth = c.get(Calendar.MONTH);
        int beginYear = c.get(Calendar.YEAR);
        c.clear();
        c.setTime(end);
        int endDay = c.get(Calendar.DAY_OF_YEAR);
        int endMonth = c.get(Calendar.MONTH);
        int endYear = c.get(Calendar.YEAR);
        // Same day: show only the end time
        if (beginDay == endDay && endMonth == beginMonth && beginYear == endYear) {
            return formatTimeMillisWithPattern(beginTime, "yyyy-MM-dd HH:mm") + "至" + formatTimeMillisWithPattern(endTime, "HH:mm");
        }
        return formatTimeMillisWithPattern(beginTime, "yyyy-MM-dd HH:mm") + "至" + formatTimeMillisWithPattern(endTime, "yyyy-MM-dd HH:mm");
    }


    /**
     * The pattern is compiled before the null check, so an invalid pattern throws
     * IllegalArgumentException even when the date is null.
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        if (date == null) {
            return "";
        }
        return format.format(date);
    }

    public static String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        return dateFormat.format(date);
    }


    public static String formatDateTime(Date date) {
        DateFormat dateFormat = new SimpleDateFormat(DATETIME_PATTERN);
        return dateFormat.format(date);
    }

    /**
     * Subtracts timeDiff milliseconds from now and keeps only the date part; for example 86400000
     * gives yesterday's date in the default zone.
     */
    public static String getDateBeforeMillis(long timeDiff) {
        long date = System.currentTimeMillis() - timeDiff;
        String dformat = "yyyy-MM-dd";
        return formatTimeMillisWithFormatter(date, new SimpleDateFormat(dformat));
    }

    /**
     * 0 is treated as absent and yields an empty string.
     */
    public static String formatDateTimeOrEmpty(long date) {
        String dformat = "yyyy-MM-dd HH:mm:ss";
        if (date == 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dformat);
        return formatTimeMillisWithFormatter(date, sdf);
    }

    /**
     * Each field is the total converted to that unit minus what the larger units already hold;
     * hours do not wrap at 24. For example 3725000 ms gives "01:02:05", and 90000000 ms gives
     * "25:00:00".
     */
    public static String formatDuration(long millis) {
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * For durations under one hour the hour terms are zero and this yields minutes and leftover
     * seconds, for example 125000 ms gives "02:05".
     */
    public static String formatMinutesSeconds(long millis) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.HOURS.toSeconds(TimeUnit.MILLISECONDS.toHours(millis)) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    public static String formatDateCompact(long currentTime) {
        return formatMillis(currentTime, "yyyyMMdd");
    }

    public static String formatDateWithFormat(Date data, String formatTpye) {
        return new SimpleDateFormat(formatTpye).format(data);
    }

    public static Date parseDateWithFormat(String timeString, String formatType) throws ParseException {
        return new SimpleDateFormat(formatType).parse(timeString);
    }

    /**
     * A string that does not match the pattern raises ParseException to the caller instead of
     * returning 0.
     */
    public static long parseTimeMillis(String date, String dformat) throws ParseException {
        Date d = parseDateWithFormat(date, dformat);
        if (d == null) {
            return 0;
        }
        return getTimeMillis(d);
    }


    /**
     * Round-trips through getDateByFormat, so fields absent from the pattern are reset before the
     * final format; the output text equals formatting the instant directly with the same pattern.
     */
    public static String reformatTime(long date, String dformat) throws ParseException {
        Date d = getDateByFormat(date, dformat);
        return formatDateWithFormat(d, dformat);
    }

    /**
     * Compares at second precision; an unparseable string returns false, the same result as begin
     * not being earlier.
     */
    public static boolean isTimeBefore(String begin, String end) {
        try {
            java.text.DateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            java.util.Date dt1 = df.parse(begin);
            java.util.Date dt2 = df.parse(end);
            if (dt1.before(dt2)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Both dates pass through the second-precision string pattern first, so two instants 500 ms
     * apart within the same second compare as not before.
     */
    public static boolean isDateBefore(Date begin, Date end) {
        DateFormat df = new SimpleDateFormat(DATETIME_PATTERN);
        String bString = df.format(begin);
        String eString = df.format(end);
        return isBeforeDateTimeStrings(bString, eString);
    }

    /**
     * Formatting then parsing with the same pattern truncates the instant to the pattern's
     * precision: with "yyyy-MM-dd HH:mm", seconds and milliseconds become 0, and with "yyyy-MM-dd"
     * the result is local midnight.
     */
    public static Date getDateByFormat(long date, String dformat) throws ParseException {
        String sdate = formatDateWithFormat(new Date(date),dformat);
        return parseDateWithFormat(sdate, dformat);
    }

    /**
     * Returns true when the two instants are less than 24 hours apart in either direction, since
     * integer division truncates toward zero: 23 hours apart gives true even across midnight, and
     * 25 hours apart gives false. Either value being 0 gives false.
     */
    public static boolean isSameDayOfMillis(final long ms1, final long ms2) {
        if (ms1 == 0 || ms2 == 0) {
            return false;
        }

        long diff = ms2 - ms1;
        return diff / 86400000 == 0;
    }

    /**
     * Each string is converted to milliseconds by parseDateString, with unparseable input giving
     * 0, then formatted and re-parsed as "yyyy-MM-dd" to reach local midnight. DateFormat.format
     * accepts a Long because it handles any Number as epoch milliseconds. Any exception returns
     * false.
     */
    public static boolean isSameDayOfStrings(String d1, String d2) {
        try {
            Calendar cLastCalendar = Calendar.getInstance();
            Calendar cCurrentCalendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormatter2 = new SimpleDateFormat("yyyy-MM-dd");
            Long longDate1 = DateUtil.parseDateString(d1);
            Long longDate2 = DateUtil.parseDateString(d2);

            String strLastDate = simpleDateFormatter.format(longDate1);
            String strCurrentDate = simpleDateFormatter2.format(longDate2);
            Date LastDate = simpleDateFormatter.parse(strLastDate);
            Date CurrentDate = simpleDateFormatter2.parse(strCurrentDate);
            cLastCalendar.setTime(LastDate);
            cCurrentCalendar.setTime(CurrentDate);
            return isSameDayOfCalendars(cLastCalendar, cCurrentCalendar);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

    }

    /**
     * The numeric fields are the Calendar constants ERA (0), YEAR (1) and DAY_OF_YEAR (6), so the
     * two calendars must match in era, year and day of year; either being null gives false.
     */
    public static boolean isSameDayOfCalendars(Calendar cal1, Calendar cal2) {
        return (cal1 != null) && (cal2 != null) && (cal1.get(0) == cal2.get(0)) && (cal1.get(1) == cal2.get(1)) && (cal1.get(6) == cal2.get(6));
    }

    /**
     * A null value counts as 0, so a positive d1 against a null d2 returns true, and two nulls
     * return false.
     */
    public static boolean isGreaterThan(final Long d1, final Long d2) {
        try {
            long date1 = d1 == null ? 0 : d1;
            long date2 = d2 == null ? 0 : d2;
            if (date1 > date2) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Equality is checked at second precision after parsing; an unparseable string returns false.
     */
    public static boolean isEqualDateTimeStrings(String dateString1, String dateString2) {
        try {
            DateFormat df = new SimpleDateFormat(DATETIME_PATTERN);
            java.util.Date d1 = df.parse(dateString1);
            java.util.Date d2 = df.parse(dateString2);
            if (d1.equals(d2)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isBeforeDateTimeStrings(String strdate1, String strdate2) {
        try {
            DateFormat df = new SimpleDateFormat(DATETIME_PATTERN);
            java.util.Date date1 = df.parse(strdate1);
            java.util.Date date2 = df.parse(strdate2);
            if (date1.before(date2)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * An empty string returns null before any parsing; text that fails to parse also returns null,
     * after the stack trace is printed.
     */
    public static Date parseDate(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        if (str.equals("")) {
            return null;
        }
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * The null result on failure also reaches parseDateTime, which delegates here.
     */
    public static Date parseDate(String strDate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Date parseDateTime(String strDate) {
        return parseDate(strDate, DATETIME_PATTERN);
    }

    /**
     * Returns 1, -1 or 0 as the given milliseconds are later than, earlier than or equal to the
     * clock read inside this call.
     */
    public static int compareWithCurrentTime(long originDate) {
        long currentDate = getCurrentTimeMillis();
        if (originDate > currentDate) {
            return 1;

        } else if (originDate < currentDate) {
            return -1;
        }
        return 0;
    }

    /**
     * The sign of Date.compareTo against the moment of the call: negative for a past date,
     * positive for a future one.
     */
    public static int compareWithNow(final Date date) {
        Date target = new Date();
        return date.compareTo(target);
    }

    /**
     * Only year, month and day are replaced, so the result is the 1st of that month at the same
     * time of day as the input.
     */
    public static long getFirstDayOfMonth(final long date) {
        Date d = new Date(date);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);

        return getTimeMillis(c.getTime());
    }

    /**
     * Rolling DATE by -1 from the 1st wraps within the same month instead of going to the previous
     * month, so a 30-day month lands on day 30; the time of day is kept.
     */
    public static long getLastDayOfMonthTime(final long date) {
        Date d = new Date(date);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
        c.roll(Calendar.DATE, -1);
        return getTimeMillis(c.getTime());
    }

    /**
     * Calendar.HOUR is the hour within the AM/PM half of the day, ranging from 0 to 11.
     */
    public static int getCurrentHour() {
        Calendar cld = Calendar.getInstance();
        return cld.get(Calendar.HOUR);
    }

    /**
     * The year comes from the input, but the time of day comes from the current clock, because
     * getFirstDayOfMonthOf starts from Calendar.getInstance().
     */
    public static long getFirstDayOfQuarter(final long date) {
        Date d = new Date(date);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        Date quarter = getQuarterStart(c.get(Calendar.YEAR), getQuarterOf(d));
        return getTimeMillis(quarter);
    }

    public static long getQuarterEnd(final long date) {
        Date d = new Date(date);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return getQuarterEndOf(c.get(Calendar.YEAR), getQuarterOf(d)).getTime();
    }

    /**
     * The zero-based month divided by 3 gives 0 to 3; for example MONTH 7 gives 2, which is
     * quarter 3.
     */
    public static int getQuarterOf(final Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return (c.get(Calendar.MONTH) / 3) + 1;
    }

    /**
     * Quarters 1 to 4 map to zero-based start months 0, 3, 6 and 9; any other value falls back to
     * the current month. The time of day is the current clock's.
     */
    public static Date getQuarterStart(final Integer year, final Integer quarter) {
        Integer casttime = 0;
        Calendar cld = Calendar.getInstance();
        Date firstDayOfMonth = getFirstDayOfMonthOf(year, quarter == 1 ? 0 : (quarter == 2 ? 3 : (quarter == 3 ? 6 : (quarter == 4 ? 9 : cld.get(Calendar.MONTH)))));
        return firstDayOfMonth;
    }

    /**
     * Quarters 1 to 4 map to end months 2, 5, 8 and 11, resolved to their last day by
     * getLastDayOfMonthOf; any other quarter value uses the current month.
     */
    public static Date getQuarterEndOf(final Integer year, final Integer quarter) {
        Integer endtime = 0;
        Calendar cld = Calendar.getInstance();
        Date firstDayOfMonth = getLastDayOfMonthOf(year, quarter == 1 ? 2
                : (quarter == 2 ? 5 : (quarter == 3 ? 8
                : (quarter == 4 ? 11 : cld.get(Calendar.MONTH)))));
        return firstDayOfMonth;
    }

    /**
     * A null year or month takes the current one; the month is zero-based, and hour, minute,
     * second and millisecond stay those of the current clock.
     */
    public static Date getFirstDayOfMonthOf(final Integer year, final Integer month) {
        Calendar cld = Calendar.getInstance();
        Integer year2 = year == null ? cld.get(Calendar.YEAR) : year;
        Integer month2 = month == null ? cld.get(Calendar.MONTH) : month;
        cld.set(year2, month2, 1);
        return cld.getTime();
    }

    /**
     * Same start as getFirstDayOfMonthOf, then rolling DATE by -1 from day 1 wraps to the month's
     * last day without changing the month, for example month 1 in a leap year gives day 29.
     */
    public static Date getLastDayOfMonthOf(final Integer year, final Integer month) {
        Calendar cld = Calendar.getInstance();
        Integer year2 = year == null ? cld.get(Calendar.YEAR) : year;
        Integer month2 = month == null ? cld.get(Calendar.MONTH) : month;
        cld.set(year2, month2, 1);
        cld.roll(Calendar.DATE, -1);
        return cld.getTime();
    }

    public static long truncateToMinute(final long date) {
        if (date == 0) {
            return 0;
        }
        String d = formatMillis(date, "yyyy:MM:dd-HH:mm");
        String format = "yyyy:MM:dd-HH:mm";
        return parseTimeToMillisStub(d, format);
    }

    /**
     * Keeps only the year, month and day in the default zone, appends a midnight time and
     * re-parses. The "yyyy:MM:dd-" layout matches the parse pattern exactly; a parse failure
     * leaves 0.
     */
    public static long getStartOfDay(final long date) {
        String d = formatMillis(date, "yyyy:MM:dd-");
        d = d + "00:00:00";
        String format = "yyyy:MM:dd-HH:mm:ss";
        long time = 0;
        try {
            time = parseTimeMillisWithFormat(d, format);
        } catch (Exception e) {
            // keep 0 on failure
        }
        return time;
    }

    /**
     * Same construction with 23:59:59; the millisecond field is 0, so the result is 999 ms short
     * of the next midnight.
     */
    public static long getEndOfDay(final long date) {
        String d = formatMillis(date, "yyyy:MM:dd-");
        d = d + "23:59:59";
        String format = "yyyy:MM:dd-HH:mm:ss";
        long time = 0;
        try {
            time = parseTimeMillisWithFormat(d, format);
        } catch (Exception e) {
            // keep 0 on failure
        }
        return time;
    }

    /**
     * Moves back DAY_OF_WEEK minus 1 days, which always lands on the day whose DAY_OF_WEEK is 1
     * (SUNDAY): a Wednesday (4) moves back 3 days. The time of day is unchanged, and the date is
     * also printed to standard output.
     */
    public static Calendar getFirstDayOfWeek() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        c.add(Calendar.DAY_OF_WEEK, c.get(Calendar.DAY_OF_WEEK) * -1 + 1);
        System.out.println("本周第一天：" + sdf.format(c.getTime()));
        return c;
    }

    /**
     * Moves forward 7 minus DAY_OF_WEEK days, landing on DAY_OF_WEEK 7 (SATURDAY): a Wednesday (4)
     * moves ahead 3 days; the result is printed as well as returned.
     */
    public static Calendar getLastDayOfWeek() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        c.add(Calendar.DAY_OF_WEEK, 7 - c.get(Calendar.DAY_OF_WEEK));
        System.out.println("本周最后一天：" + sdf.format(c.getTime()));
        return c;
    }

    public static Date toDate(long date) {
        return new Date(date);
    }

    public static Date getDateFromCalendar(Calendar c) {
        return c.getTime();
    }

    public static Calendar toCalendarFromDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    public static Calendar toCalendarFromTimestamp(Timestamp ts) {
        Calendar mCal = Calendar.getInstance();
        mCal.setTime(ts);
        return mCal;
    }

    public static Timestamp getTimestampFromCalendar(Calendar c) {
        return new Timestamp(c.getTimeInMillis());
    }

    public static String formatMillis(long date, String format) {
        Date d = toDate(date);
        return formatDateWithPattern(d, format);
    }

    /**
     * Truncates the instant to the pattern's precision like getDateByFormat, but a failed re-parse
     * yields the current time instead of throwing.
     */
    public static Date toDateWithPattern(long date, String pattern) {
        return parseDateOrNow(formatMillis(date, pattern), pattern);
    }

    public static Date addDaysFromNow(int days) {
        Date d = new Date();
        return addDays(d, days);
    }

    /**
     * Adding to DAY_OF_YEAR carries into the year, so one day added to a year's last day gives the
     * next year's first day; negative values go back.
     */
    public static Date addDays(Date date, int days) {
        Calendar cld = Calendar.getInstance();
        cld.setTime(date);
        cld.add(Calendar.DAY_OF_YEAR, days);
        return cld.getTime();
    }

    /**
     * The pattern is chosen from the first marker found, in this order: "-", then a Chinese year
     * character, then "/", then "CST". A string that contains both "-" and "/" is therefore parsed
     * as dashed. For CST the no-argument SimpleDateFormat uses the locale's default short pattern.
     */
    public static Date addDaysToParsedDate(String date, int days) throws ParseException {
        SimpleDateFormat sdf = null;
        if (date == null) return null;
        if (date.indexOf("-") != -1) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else if (date.indexOf("年") != -1) {
            sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss");
        } else if (date.indexOf("/") != -1) {
            sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        } else if (date.indexOf("CST") != -1) {
            sdf = new SimpleDateFormat();
        } else {
            System.out.println("no match format:");
        }
        Date dbegin = sdf.parse(date);
        return addDays(dbegin, days);
    }

    /**
     * DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so 7 modulo 7 becomes 0, which maps to
     * Saturday's label. A Friday (6) with weekdayPlus 2 gives 1, which is Sunday's label. A
     * negative sum leaves a negative remainder, matches no case and returns the empty string.
     */
    public static String getChineseWeekday(int weekdayPlus) {
        String returnvalue = new String("");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        int weekday = (c.get(Calendar.DAY_OF_WEEK) + weekdayPlus) % 7;
        switch (weekday) {
            case 1:
                returnvalue = "星期日";
                break;
            case 2:
                returnvalue = "星期一";
                break;
            case 3:
                returnvalue = "星期二";
                break;
            case 4:
                returnvalue = "星期三";
                break;
            case 5:
                returnvalue = "星期四";
                break;
            case 6:
                returnvalue = "星期五";
                break;
            case 0:
                returnvalue = "星期六";
                break;
        }
        return returnvalue;
    }

    /**
     * The layout is chosen by trimmed length and fields are read at fixed offsets, without
     * checking separators: 19 for date, time and seconds, 16 for minutes, 14 for compact digits,
     * and 10 for a date at midnight. Any other length is taken as epoch milliseconds. Any failure
     * returns 0. The Calendar is lenient, so out-of-range fields roll over.
     */
    public static long parseDateString(String sdate) {
        sdate = sdate.trim();
        if (sdate.length() == 19) {
            try {
                Calendar c = Calendar.getInstance();
                c.set(Integer.parseInt(sdate.substring(0, 4)), Integer.parseInt(sdate.substring(5, 7)) - 1, Integer.parseInt(sdate.substring(8, 10)),
                        Integer.parseInt(sdate.substring(11, 13)), Integer.parseInt(sdate.substring(14, 16)), Integer.parseInt(sdate.substring(17, 19)));
                // Calendar.getInstance() carries the current moment's milliseconds, so without
                // this reset two parses of the same text could differ.
                c.set(Calendar.MILLISECOND, 0);
                return c.getTime().getTime();
            } catch (Exception ex) {
                return 0;
            }
        } else if (sdate.length() == 16) {
            try {
                Calendar c = Calendar.getInstance();
                c.set(Integer.parseInt(sdate.substring(0, 4)), Integer.parseInt(sdate.substring(5, 7)) - 1, Integer.parseInt(sdate.substring(8, 10)),
                        Integer.parseInt(sdate.substring(11, 13)), Integer.parseInt(sdate.substring(14, 16)));
                c.set(Calendar.MILLISECOND, 0);
                return c.getTime().getTime();
            } catch (Exception ex) {
                return 0;
            }
        } else if (sdate.length() == 14) {
            try {
                Calendar c = Calendar.getInstance();
                c.set(Integer.parseInt(sdate.substring(0, 4)), Integer.parseInt(sdate.substring(4, 6)) - 1, Integer.parseInt(sdate.substring(6, 8)),
                        Integer.parseInt(sdate.substring(8, 10)), Integer.parseInt(sdate.substring(10, 12)), Integer.parseInt(sdate.substring(12, 14)));
                c.set(Calendar.MILLISECOND, 0);
                return c.getTime().getTime();
            } catch (Exception ex) {
                return 0;
            }
        } else if (sdate.length() == 10) {
            try {
                Calendar c = Calendar.getInstance();
                c.set(Integer.parseInt(sdate.substring(0, 4)), Integer.parseInt(sdate.substring(5, 7)) - 1, Integer.parseInt(sdate.substring(8, 10)), 0, 0, 0);
                c.set(Calendar.MILLISECOND, 0);
                return c.getTime().getTime();
            } catch (Exception ex) {
                return 0;
            }
        } else {
            try {
                return Long.parseLong(sdate);
            } catch (Exception ex) {
                return 0;
            }
        }
    }

    /**
     * The text is parsed as an int and negated, so "7" gives the date a week ago; a non-numeric
     * argument throws NumberFormatException.
     */
    public static String getDateDaysAgo(String days) {
        Calendar cd = Calendar.getInstance();
        int den = 0 - Integer.parseInt(days);
        cd.add(Calendar.DATE, den);
        Date date = cd.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sdf.format(date);
        return dateStr;
    }


    public static String getDateThirtyDaysAgo() {
        Calendar cd = Calendar.getInstance();
        cd.add(Calendar.DATE, -30);
        Date date = cd.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        String dateStr = sdf.format(date);
        return dateStr;
    }

    /**
     * Both strings are parsed at day precision; true only when the first day is strictly later
     * than the second, so equal dates give false.
     */
    public static boolean isFirstDateAfter(String curTime, String mTime) {
        DateFormat df = new SimpleDateFormat(DATE_PATTERN);
        boolean isgreater = false;
        Date curDate = null;
        Date mDate = null;
        try {
            curDate = df.parse(curTime);
            mDate = df.parse(mTime);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        long beginTime = curDate.getTime();
        long endTime = mDate.getTime();
        if (beginTime > endTime) {
            isgreater = true;
        } else {
            beginTime = curDate.getTime();
            endTime = mDate.getTime();
        }
        return isgreater;
    }

    /**
     * Both times are formatted and re-parsed at minute precision before subtracting, so a date at
     * 10:00:59 and a current time of 10:02:00 give 120000 rather than 61000. The result is now
     * minus the date in milliseconds, widened to a double.
     */
    public static double getTimeDifferenceFromNow(final Date mDate) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String beginTime = format.format(mDate);
        Date date = new Date(System.currentTimeMillis());
        String endTime = format.format(date);
        Date begin = null;
        Date end = null;
        try {
            begin = format.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            end = format.parse(beginTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long difference = begin.getTime() - (end != null ? end.getTime() : 0);
        long days = difference / (1000 * 60 * 60 * 24);
        long hours = difference / (1000 * 60 * 60);
        long minutes = difference / (1000 * 60);
        long sec = difference / 1000;
        return difference;
    }

    public static int getCurrentDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns whole days between now and the time, truncated toward zero and negative for a future
     * time: 36 hours ago gives 1, 36 hours ahead gives -1. A non-positive time returns 0.
     */
    public static long getDaysSince(long time) {

        if (time <= 0) {
            return 0;
        }
        long curTime = System.currentTimeMillis();
        long diff = Math.abs(curTime - time) / 1000; // 时间差，单位为秒

        if (curTime < time) {
            return -(diff / 86400); // 一天的秒数
        }

        return diff / 86400;
    }

    /**
     * A missing end (zero or less) means still open, so now is used. Finishing 2.5 days late gives
     * 2, 2.5 days early gives -2, and finishing exactly on the plan gives 0. A non-positive plan
     * returns 0.
     */
    public static long getDaysOverdue(long planEndAt, long endAt) {

        if (planEndAt <= 0) {
            return 0;
        }

        if (endAt <= 0) {
            endAt = System.currentTimeMillis();
        }

        long diff = Math.abs(endAt - planEndAt) / 1000; // 时间差，单位为秒

        if (endAt <= planEndAt) {
            return -(diff / 86400); // 一天的秒数
        }

        return diff / 86400;
    }

    /**
     * Whole elapsed minutes are split into days, hours within the day and minutes within the hour:
     * 1500 minutes gives 1 day, 1 hour and 0 minutes, each followed by its unit string. The day
     * part is left out when it is 0.
     */
    public static String getTimeAgo(long fromTime) {

        if (fromTime <= 0) {
            return "";
        }

        long diff = (System.currentTimeMillis() - fromTime) / 60000; // 单位为分钟

        long tmpTotal = diff;
        long tmpDays = tmpTotal / (24 * 60);
        long tmpHours = tmpTotal / 60 % 24;
        long tmpMinutes = tmpTotal % 60;

        return tmpDays == 0 ? tmpHours + "小时" + tmpMinutes + "分钟" : tmpDays + "天" + tmpHours + "小时" + tmpMinutes + "分钟";
    }

}
