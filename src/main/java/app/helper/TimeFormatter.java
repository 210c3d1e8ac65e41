/*
 * Formats a timestamp relative to the present in the default time zone. Times from today's
 * midnight onward give zero-padded "HH:mm", times since yesterday's midnight give "昨天", and
 * earlier ones give "yyyy-MM-dd". The three Calendar objects, the StringBuilder and the
 * SimpleDateFormat are static fields reused and overwritten on every call instead of being
 * allocated per call.
 */
package app.helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>日期时间格式化器</p>
 *
 */
public final class TimeFormatter {

    public static final Calendar eventCalendar = Calendar.getInstance();
    public static final Calendar todayCalendar = Calendar.getInstance();
    public static final Calendar yesterdayCalendar = Calendar.getInstance();
    public static final StringBuilder timeBuilder = new StringBuilder();
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * <p>今天返回"HH:MM"，昨天返回"昨天"，更早返回"yyyy-MM-dd"</p>
     *
     * @param time the target time
     * @return relative time
     */
    public static String formatRelativeTime(long time) {
        //实际事件日期
        eventCalendar.setTimeInMillis(time);
        //今天零点
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);
        // Midnight itself counts as today, and so does any later instant, including future days,
        // which also get "HH:mm".
        if (eventCalendar.after(todayCalendar) || todayCalendar.getTimeInMillis() == time) {
            //今天 : "HH:MM"
            timeBuilder.setLength(0);
            int HH = eventCalendar.get(Calendar.HOUR_OF_DAY);
            if (HH < 10) {
                // Padding keeps two digits: hour 9 and minute 5 give "09:05".
                timeBuilder.append(0);
            }
            timeBuilder.append(HH);
            timeBuilder.append(":");
            int MM = eventCalendar.get(Calendar.MINUTE);
            if (MM < 10) {
                timeBuilder.append(0);
            }
            timeBuilder.append(MM);
            return timeBuilder.toString();
        }
        //昨天零点
        yesterdayCalendar.setTimeInMillis(todayCalendar.getTimeInMillis() - 24 * 60 * 60 * 1000);
        if (eventCalendar.after(yesterdayCalendar) || yesterdayCalendar.getTimeInMillis() == time) {
            //昨天 : "昨天"
            return "昨天";
        }
        //"yyyy-MM-dd"
        return dateFormat.format(new Date(time));
    }
}
