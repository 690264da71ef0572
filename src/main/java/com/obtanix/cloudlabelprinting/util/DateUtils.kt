/*
 * Converts between epoch milliseconds, formatted strings and calendar fields using
 * SimpleDateFormat and Calendar, in the device's default time zone unless a zone is set. The zone
 * shifts format an instant as wall-clock text, read it back as UTC, then reformat and reparse it
 * through parseToMillis, so they depend on one shared pattern. Month values passed in and returned
 * are 1–12, which hides Calendar's 0-based months.
 */
package com.obtanix.cloudlabelprinting.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
fun Long.TimeZoneToTimeZone(timeZoneInt: Int): Long {
    // This reads the default-zone wall clock of this instant as if it were UTC, shows that in
    // GMT±timeZoneInt, and reparses it in the default zone: with a UTC default zone and
    // timeZoneInt 8, 0 becomes 28800000.
    val  gmtFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    gmtFormat.timeZone = TimeZone.getTimeZone("UTC")
    return (gmtFormat.parse(this.formatMillis("yyyyMMddHHmmssSSS")) ?: return 0L)
        .let {
            val localFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
            // Only non-negative values need a sign added, so 8 gives "GMT+8", while -5 already
            // prints as "GMT-5".
            val localTimeZoneChar = if (timeZoneInt >= 0) "+" else ""
            localFormat.timeZone = TimeZone.getTimeZone("GMT$localTimeZoneChar$timeZoneInt")
            localFormat.format(it.time).parseToMillis("yyyyMMddHHmmssSSS")
        }
}

fun String.parseToMillis(
    pattern: String = "yyyy-MM-dd HH:mm:ss"
): Long {
    val simpleDateFormat = SimpleDateFormat(pattern)
    // If parse throws, date stays null, so unparsable input returns 0.
    var date: Date? = null
    try {
        date = simpleDateFormat.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date?.time ?: 0
}

@SuppressLint("SimpleDateFormat")
fun Long.formatMillis(
    pattern: String = "yyyy-MM-dd HH:mm:ss"
): String {
    val date = Date(this)
    val formatter = SimpleDateFormat(pattern)
    return formatter.format(date)
}
@SuppressLint("SimpleDateFormat")
fun Long.formatDate(
    pattern: String = "yyyy-MM-dd"
):String{
    val date = Date(this)
    val sdf = SimpleDateFormat(pattern)
    return sdf.format(date)
}

@SuppressLint("SimpleDateFormat")
fun Long.toLocalMillis(): Long {
    // This adds the default zone's offset: in a UTC+8 zone, 0 formats as 08:00, is read as 08:00
    // UTC (28800000), and reformatting and reparsing it in the same zone keeps that value.
    val gmtFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    gmtFormat.timeZone = TimeZone.getTimeZone("UTC")
    return (gmtFormat.parse(this.formatMillis("yyyyMMddHHmmssSSS")) ?: return 0L)
        .let {
            val localFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
            localFormat.timeZone = TimeZone.getDefault()
            localFormat.format(it.time).parseToMillis("yyyyMMddHHmmssSSS")
        }
}

fun Long.stripZoneOffset(): Long {
    // This subtracts the zone and daylight offsets in force at this instant, which roughly undoes
    // toLocalMillis: in UTC+8, 28800000 gives 0.
    return Calendar.getInstance().apply {
        timeInMillis = this@stripZoneOffset
        add(
            Calendar.MILLISECOND,
            -(get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET))
        )
    }.timeInMillis
}

fun Long.getDayOfMonth(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar[Calendar.DAY_OF_MONTH]
}

/**
 * The month is 1–12 and is moved to Calendar's 0-based month. Milliseconds are zeroed because
 * set() keeps the ones getInstance took from the clock.
 */
fun toMillis(
    year: Int = getCurrentYear(),
    month: Int = getCurrentMonth(),
    day: Int = getCurrentDay(),
    hour: Int = getCurrentHour(),
    minute: Int = getCurrentMinute(),
    second: Int = getCurrentSecond()
): Long = Calendar.getInstance()
    .apply {
        set(year, month - 1, day, hour, minute, second)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

fun Long.getHour(): Int = Calendar.getInstance().also {
    it.timeInMillis = this
}.get(Calendar.HOUR_OF_DAY)

fun Long.getMinute(): Int = Calendar.getInstance().also {
    it.timeInMillis = this
}.get(Calendar.MINUTE)


fun getCurrentDay() = now().getDayOfMonth()


fun getCurrentHour() = now().getHour()
fun getCurrentMinute() = now().getMinute()
fun now() = System.currentTimeMillis()

fun Long.getMonth(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Calendar months run 0–11, so 1 is added to match toMillis.
    return calendar[Calendar.MONTH] + 1
}

fun getCurrentMonth() = now().getMonth()

fun Long.getSecond(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar[Calendar.SECOND]
}

fun getCurrentSecond() = now().getSecond()
/**
 * This returns Calendar's numbering, from 1 for Sunday to 7 for Saturday.
 */
fun Long.getDayOfWeek(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    return calendar[Calendar.DAY_OF_WEEK]
}

fun Long.getYear(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar[Calendar.YEAR]
}
@SuppressLint("SimpleDateFormat")
fun getDaysInMonth(year:Int,month: Int):Int {
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = month - 1
    // The day is set to 1 first, so that a current day such as 31 cannot spill into the next month
    // before the maximum is read. For example, getDaysInMonth(2024, 2) gives 29.
    calendar[Calendar.DAY_OF_MONTH] = 1
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}
/**
 * This starts from local midnight today, so an offset of -1 gives yesterday's midnight. Adding by
 * the day field keeps the result at midnight across daylight-saving changes.
 */
fun getTodayOffsetMillis(offset: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.time = Date(
        toDayMillis(
            getCurrentYear(),
            getCurrentMonth(),
            getCurrentDay()
        )
    )
    calendar.add(Calendar.DAY_OF_MONTH, offset)
    return calendar.timeInMillis
}

fun Long.addDays(offset: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    calendar.add(Calendar.DAY_OF_MONTH, offset)
    return calendar.timeInMillis
}

fun getTodayMillis() = toDayMillis(
    Date().time.getYear(),
    Date().time.getMonth(),
    Date().time.getDayOfMonth()
)

fun Long.isToday(): Boolean {
    // This compares year, month and day in the default zone, so the test is the local calendar
    // day, not the last 24 hours.
    return this.getYear() == getCurrentYear()
            && this.getMonth() == getCurrentMonth()
            && this.getDayOfMonth() == getCurrentDay()
}

fun Long.isYesterday(): Boolean {
    // The reference is now minus one calendar day, with its fields compared inside apply.
    now().addDays(-1).apply {
        return this@isYesterday.getYear() == this.getYear()
        && this@isYesterday.getMonth() == this.getMonth()
        && this@isYesterday.getDayOfMonth() == this.getDayOfMonth()
    }
}

fun getTodayString() = Date().time.formatDate()

fun getCurrentWeekday() = now().getDayOfWeek()
fun getCurrentYear() = now().getYear()

fun toDayMillis(
    year: Int = getCurrentYear(),
    month: Int = getCurrentMonth(),
    day: Int = getCurrentDay()
): Long = toMillis(year, month, day, 0, 0, 0)
