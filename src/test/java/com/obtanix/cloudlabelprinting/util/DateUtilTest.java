/*
 * Checks the date helpers on the plain JVM. Dates must be valid in the calendar, so 29 February
 * passes only in a leap year and month 13 fails. Day differences count both ends, so the same day
 * gives 1 and 1 January to 1 February gives 32. The tests also cover year differences across a
 * year boundary, duration formatting, parsing a formatted timestamp and adding days to it, and
 * month length with Calendar.getInstance mocked.
 */
package com.obtanix.cloudlabelprinting.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Test;
import org.mockito.MockedStatic;
import org.mockito.Mockito;

public class DateUtilTest {

    @Test
    public void validDatesAreStrictAndDayCountsAreInclusive() {
        assertTrue(DateUtil.isValidDate("2024", "02", "29"));
        assertFalse(DateUtil.isValidDate("2023", "02", "29"));
        assertFalse(DateUtil.isValidDate("2024", "13", "01"));

        assertEquals(1.0, DateUtil.getDayDifference("20240301", "20240301"), 0.0);
        assertEquals(32.0, DateUtil.getDayDifference("20240101", "20240201"), 0.0);
        assertEquals(1.0, DateUtil.getYearDifference("20231231", "20240101"), 0.0);
    }

    @Test
    public void durationsParsedDatesAndMonthLengthsComeOutRight() throws Exception {
        // 3725000 ms is 3725 s: 3600 s is one hour, and the remaining 125 s are 2 minutes and 5
        // seconds.
        assertEquals("01:02:05", DateUtil.formatDuration(3725000));
        // 31 January at 10:00, plus one day, is 1 February at the same hour.
        assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 1, 10, 0, 0).getTime(),
                DateUtil.addDaysToParsedDate("2024年01月31日10时00分00", 1));
        // On 31 January, February must not roll over into March.
        try (MockedStatic<Calendar> today = Mockito.mockStatic(Calendar.class)) {
            // The static mock lasts only until the try block closes, so Calendar.getInstance
            // outside it is not mocked. Every call inside it returns this 31 January instance.
            today.when(Calendar::getInstance).thenReturn(new GregorianCalendar(2025, Calendar.JANUARY, 31));
            // 2025 is not a leap year, so February has 28 days.
            assertEquals(28, DateUtilsKt.getDaysInMonth(2025, 2));
        }
    }
}
