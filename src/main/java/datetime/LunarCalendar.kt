/*
 * Converts a Gregorian date string to a Chinese lunar date through ICU's ChineseCalendar, naming
 * the year, month and day with the tables below.
 */
package datetime

import android.icu.util.ChineseCalendar
import java.text.SimpleDateFormat
import java.util.Locale

object LunarCalendar {
    private const val STEMS = "甲乙丙丁戊己庚辛壬癸"
    private const val BRANCHES = "子丑寅卯辰巳午未申酉戌亥"
    private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val DAY_TENS = arrayOf("初", "十", "廿", "三")
    private val DAY_UNITS = arrayOf("十", "一", "二", "三", "四", "五", "六", "七", "八", "九")

    /**
     * The Chinese lunar date of a day written as yyyy年MM月dd日, e.g. 2024年02月10日 gives 甲辰年正月初一.
     */
    fun getLunarDate(day: String): String {
        val calendar = ChineseCalendar(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(day)!!)
        // YEAR counts 1 to 60 within the cycle; 41 becomes 40, giving 甲 and 辰.
        val cycleYear = calendar.get(ChineseCalendar.YEAR) - 1
        val leap = if (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) "闰" else ""
        val dayOfMonth = calendar.get(ChineseCalendar.DAY_OF_MONTH)
        // 10 and 20 would otherwise come out as 十十 and 廿十; 15 gives 十五 and 21 gives 廿一.
        val dayName = when (dayOfMonth) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> DAY_TENS[dayOfMonth / 10] + DAY_UNITS[dayOfMonth % 10]
        }
        // MONTH counts from 0, so 0 picks 正.
        return "${STEMS[cycleYear % 10]}${BRANCHES[cycleYear % 12]}年$leap${MONTHS[calendar.get(ChineseCalendar.MONTH)]}月$dayName"
    }
}
