package cn.valbefen.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings in the form yyyy-MM-dd, local time; weeks run Monday to Sunday.
 */
public class TimeUtil {

    private static final String DATE = "yyyy-MM-dd";

    public static String getCurDate() {
        return format(new Date(), DATE);
    }

    public static String getAfterDate(String date, int days) {
        Calendar calendar = parse(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), DATE);
    }

    public static String getBeforeDate(String date, int days) {
        return getAfterDate(date, -days);
    }

    public static String getWeekStartTime(String date) {
        Calendar calendar = parse(date);
        int fromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -fromMonday);
        return format(calendar.getTime(), DATE);
    }

    public static String getWeekEndTime(String date) {
        return getAfterDate(getWeekStartTime(date), 6);
    }

    /**
     * Milliseconds of the day date at the time hourAndMinutes ("HH:mm").
     */
    public static long getTimeByHourAndMinutes(String date, String hourAndMinutes) {
        try {
            return new SimpleDateFormat(DATE + " HH:mm", Locale.getDefault()).parse(date + " " + hourAndMinutes).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Formats milliseconds as yyyy-MM-dd HH:mm, with seconds when withSeconds is true.
     */
    public static String getTime(long time, boolean withSeconds) {
        return format(new Date(time), withSeconds ? DATE + " HH:mm:ss" : DATE + " HH:mm");
    }

    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(DATE, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return calendar;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
