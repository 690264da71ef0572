/*
 * Converts between epoch-millisecond timestamps and text with SimpleDateFormat, making a new
 * formatter on every call that uses the default locale and time zone. The current-time helpers
 * pass System.currentTimeMillis() to formatTime. getWeekdayName sends a yyyy年MM月dd日 string through
 * parseTime and then formats the result as a weekday. Lunar dates and countdowns are handed to
 * LunarCalendar and CountdownCalculator.
 */
package com.rainy.utils

import android.annotation.SuppressLint
import datetime.Countdown
import datetime.CountdownCalculator
import datetime.LunarCalendar
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateUtils {
    companion object DateFormatter {

        @SuppressLint("SimpleDateFormat")
        /**
         * 时间戳-》文本
         */
        fun formatTime(
            time: Long,
            pattern: String = "yyyy-MM-dd HH:mm:ss"
        ): String = SimpleDateFormat(pattern).format(Date(time))

        fun formatCurrentTime(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
            formatTime(System.currentTimeMillis(), pattern)

        @SuppressLint("SimpleDateFormat")
        fun formatCurrentPattern(pattern: String = "HH"): String =
            SimpleDateFormat(pattern).format(Date(System.currentTimeMillis()))

        fun toLunarDate(
            nowDay: String = formatCurrentTime("yyyy年MM月dd日")
        ): String = LunarCalendar.getLunarDate(nowDay)

        /**
         * The weekday name of nowDay (yyyy年MM月dd日) follows the default locale, e.g. "Monday" or "星期一".
         */
        @SuppressLint("SimpleDateFormat")
        fun getWeekdayName(nowDay: String = formatCurrentTime("yyyy年MM月dd日")): String = SimpleDateFormat("EEEE")
            .format(Date(parseTime(nowDay, "yyyy年MM月dd日")))


        /**
         * currentTime defaults to now, but a caller can fix it so the countdown is worked out
         * against a known instant.
         */
        fun getCountdown(
            endTime: Long,
            isShowTwo: Boolean = true,
            currentTime: Long = System.currentTimeMillis()
        ): Countdown =
            CountdownCalculator.calculate(endTime, isShowTwo, currentTime)

        /**将字符串转为时间戳
         */
        @SuppressLint("SimpleDateFormat")
        fun parseTime(dateString: String, pattern: String): Long {
            val dateFormat: DateFormat = SimpleDateFormat(pattern)
            // Starts as the current time, so a string that fails to parse yields now instead of an
            // error; for example, getWeekdayName("bad") returns today's weekday.
            var date = Date()
            try {
                date = dateFormat.parse(dateString) as Date
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date.time
        }
    }
}
