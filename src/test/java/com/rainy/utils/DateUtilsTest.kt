/*
 * Tests DateUtils. getCountdown splits the time left until a deadline into day, hour, minute and
 * second strings, two digits each in the first case here and "0" for each once the deadline has
 * passed. toLunarDate turns a formatted date into its lunar-calendar string.
 */
package com.rainy.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {

    @Test
    fun countdownSplitsTheTimeLeftAndLunarDatesFollowTheChineseCalendar() {
        val now = 1_700_000_000_000L
        // 26 h 3 min 4 s ahead is 1 day 2 h 3 min 4 s, shown as 01, 02, 03 and 04.
        val left = DateUtils.getCountdown(now + ((26 * 60 + 3) * 60 + 4) * 1000L, true, now)
        assertEquals(listOf("01", "02", "03", "04"), listOf(left.day, left.hour, left.minute, left.second))
        val past = DateUtils.getCountdown(now - 5_000, false, now)
        assertEquals(listOf("0", "0", "0", "0"), listOf(past.day, past.hour, past.minute, past.second))

        assertEquals("甲辰年正月初一", DateUtils.toLunarDate("2024年02月10日"))
        assertEquals("癸卯年闰二月初一", DateUtils.toLunarDate("2023年03月22日"))
        assertEquals("甲辰年八月十五", DateUtils.toLunarDate("2024年09月17日"))
    }
}
