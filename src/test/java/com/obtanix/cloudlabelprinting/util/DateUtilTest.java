package com.obtanix.cloudlabelprinting.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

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
}
