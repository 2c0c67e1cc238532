/*
 * Checks NCUtils.calculateAge against birthdays placed relative to today, then checks the
 * conversion of a day/month/year string and of a Date into the API's year-month-day text.
 */
package com.dradania.core.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

/** The age from a date of birth and the date formats the visits are sent in. */
@RunWith(RobolectricTestRunner.class)
public class NCUtilsTest {

    /**
     * Today's date moved back the given number of years and then by plusDays. For example,
     * yearsAgo(18, 1) falls one day short of an 18th birthday.
     */
    private static Date yearsAgo(int years, int plusDays) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, -years);
        date.add(Calendar.DAY_OF_MONTH, plusDays);
        return date.getTime();
    }

    @Test
    public void theAgeCountsOnlyBirthdaysReached() {
        // Exactly 18 years, or a day more, counts as 18. One day short still counts as 17.
        assertEquals(18, NCUtils.calculateAge(yearsAgo(18, 0)));
        assertEquals(18, NCUtils.calculateAge(yearsAgo(18, -1)));
        assertEquals(17, NCUtils.calculateAge(yearsAgo(18, 1)));
    }

    @Test
    public void tagAndScanDatesBecomeApiDates() {
        // The input is read day first, so 10/12/1990 becomes 1990-12-10.
        assertEquals("1990-12-10", NCUtils.toApiDate("10/12/1990"));
        Calendar date = Calendar.getInstance();
        // clear drops the current time of day, so the date is midnight on 9 December 1986.
        date.clear();
        date.set(1986, Calendar.DECEMBER, 9);
        assertEquals("1986-12-09", NCDateUtils.stringFromDate(date.getTime(), NCDateUtils.API_DATE_FORMAT));
    }
}
