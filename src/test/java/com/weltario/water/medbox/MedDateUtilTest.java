/*
 * Checks that MedDateUtil day tags roll across month and year ends, that unparseable input comes
 * back unchanged, and that dayEnd lands on the day's end.
 */
package com.weltario.water.medbox;

import static org.junit.Assert.assertEquals;

import com.weltario.water.medbox.utils.MedDateUtil;

import org.junit.Test;

public class MedDateUtilTest {
    @Test
    public void dayTagsRollAcrossMonthsAndKeepBadInput() {
        assertEquals("2026-02-02", MedDateUtil.plusDaysTag("2026-01-30", 3));
        assertEquals("2025-12-31", MedDateUtil.plusDaysTag("2026-01-01", -1));
        assertEquals("not a date", MedDateUtil.plusDaysTag("not a date", 1));
        long start = MedDateUtil.dayStart(System.currentTimeMillis());
        // dayEnd of any moment in a day is its start plus 86,399,999 ms, the day's last
        // millisecond.
        assertEquals(start + 86_399_999L, MedDateUtil.dayEnd(start + 5000));
    }
}
