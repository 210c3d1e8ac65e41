/*
 * Date helpers that use the device's default time zone and locale. They cover "yyyy-MM-dd" day
 * tags, local day bounds in epoch milliseconds, a file-name stamp and day arithmetic on tags. Each
 * call creates its own SimpleDateFormat or Calendar, so no formatter is shared between threads.
 */
package com.weltario.water.medbox.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MedDateUtil {
    private MedDateUtil() {}

    public static String todayTag() {
        return formatTag(System.currentTimeMillis());
    }

    public static String formatTag(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date(millis));
    }

    /**
     * Clears the time fields in the default zone, giving local midnight of the day that contains
     * millis.
     */
    public static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long dayEnd(long millis) {
        // Last millisecond of the day: start of the next day minus one.
        Calendar c = Calendar.getInstance();
        // Adding one calendar day instead of 86,400,000 ms keeps the result right on days that are
        // 23 or 25 hours long.
        c.setTimeInMillis(dayStart(millis));
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1L;
    }

    public static String fileTimeStamp() {
        // Gives 15 characters, eight date digits, an underscore and six time digits, suited to
        // file names.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * Calendar carries overflow across months, e.g. a tag on the 30th of a 31-day month plus 3
     * gives the 2nd of the next month; negative days go back, and an unparsable or null tag is
     * returned unchanged.
     */
    public static String plusDaysTag(String dateTag, int days) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(dateTag));
            c.add(Calendar.DAY_OF_MONTH, days);
            return sdf.format(c.getTime());
        } catch (Exception e) {
            return dateTag;
        }
    }
}
