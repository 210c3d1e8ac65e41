/*
 * Writes reminder events into the system calendar through the CalendarContract provider and
 * removes them again by title. addReminder takes the first listed calendar, creating a local one
 * as a sync adapter when there is none. It then inserts an event starting at the trigger time,
 * with an optional daily, weekly, monthly or yearly repeat rule, and attaches an alert at its
 * start. removeReminders scans all events and deletes those whose title matches. RestoreTask and
 * BackupImporter pair the two calls around a restore. None of the methods checks calendar
 * permissions itself.
 */
package app.backup;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class CalendarReminders {

    /**
     * When no calendar can be found or created, or the event insert fails, this returns silently,
     * so callers cannot tell whether an event exists. Missing permissions show up as a
     * SecurityException from the content resolver.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void addReminder(Context context, String title, long triggerTime, String repeatMode, long endTime) {
        if (context == null) {
            return; // 上下文为空，不执行操作
        }
        
        // This is whichever calendar the provider lists first, which need not belong to this app.
        int calId = findCalendarId(context);
        
        // 如果没有找到默认日历，尝试创建新的默认日历
        if (calId < 0) {
            // 获取当前时区
            TimeZone timeZone = TimeZone.getDefault();
            
            // Inserting a calendar is only allowed for a sync adapter. The URI below therefore
            // carries the sync-adapter flag plus the same account name and type as these values.
            ContentValues value = new ContentValues();
            value.put(CalendarContract.Calendars.NAME, "diy_reminder");
            value.put(CalendarContract.Calendars.ACCOUNT_NAME, "diy@reminder.example");
            value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.weltario.water.diy");
            value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "DIY提醒账户");
            value.put(CalendarContract.Calendars.VISIBLE, 1);
            value.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF00FF00);
            value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
            value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
            value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "diy@reminder.example");
            value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

            Uri calendarUri = Uri.parse("content://com.android.calendar/calendars");
            calendarUri = calendarUri.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "diy@reminder.example")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.weltario.water.diy")
                    .build();
            Uri result = context.getContentResolver().insert(calendarUri, value);
            // When an id comes back, the calendar is looked up again instead of using that id. The
            // lookup still returns the first listed calendar.
            long id = result == null ? -1 : ContentUris.parseId(result);
            
            // 如果成功创建了新日历，重新获取ID
            if (id >= 0) {
                calId = findCalendarId(context);
            }
        }
        
        // 如果仍然找不到或创建默认日历，直接返回
        if (calId < 0) {
            return;
        }

        // The round trip through Calendar leaves the value unchanged, so start equals triggerTime
        // in epoch milliseconds.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(triggerTime);
        long start = mCalendar.getTime().getTime();
        
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, "DIY提醒");
        // 插入账户ID
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        // DTSTART is an absolute instant, so the fixed event time zone set below does not move the
        // first occurrence. It governs how the repeat rule places later ones.
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // 设置时区为中国标准时间
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");

        // 构建RRULE规则
        String rrule = null;
        // repeatMode is matched ignoring case. Null or any other value leaves rrule null and
        // yields a one-time event. The four branches differ only in the FREQ value.
        if ("daily".equalsIgnoreCase(repeatMode)) {
            // 每天重复
            StringBuilder ruleBuilder = new StringBuilder("FREQ=DAILY");
            // 如果设置了结束时间，添加UNTIL规则
            if (endTime > 0) {
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTimeInMillis(endTime);

                // 将UNTIL时间转换为UTC时间格式（RFC 5545要求）
                Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // A UTC calendar gives UTC fields whatever the device time zone is. The
                // zero-padded pattern then makes a fixed 16-character value, so a one-based month
                // of 3 prints as 03.
                utcCalendar.setTimeInMillis(endTime);

                // 格式化为UTC时间：YYYYMMDDTHHMMSSZ
                String untilTime = String.format(Locale.US, "%04d%02d%02dT%02d%02d%02dZ",
                        utcCalendar.get(Calendar.YEAR),
                        utcCalendar.get(Calendar.MONTH) + 1, // Calendar.MONTH从0开始
                        utcCalendar.get(Calendar.DAY_OF_MONTH),
                        utcCalendar.get(Calendar.HOUR_OF_DAY),
                        utcCalendar.get(Calendar.MINUTE),
                        utcCalendar.get(Calendar.SECOND));
                ruleBuilder.append(";UNTIL=").append(untilTime);
            }
            rrule = ruleBuilder.toString();
        } else if ("weekly".equalsIgnoreCase(repeatMode)) {
            // 每周重复
            StringBuilder ruleBuilder = new StringBuilder("FREQ=WEEKLY");
            // 如果设置了结束时间，添加UNTIL规则
            if (endTime > 0) {
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTimeInMillis(endTime);

                // 将UNTIL时间转换为UTC时间格式（RFC 5545要求）
                Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                utcCalendar.setTimeInMillis(endTime);

                // 格式化为UTC时间：YYYYMMDDTHHMMSSZ
                String untilTime = String.format(Locale.US, "%04d%02d%02dT%02d%02d%02dZ",
                        utcCalendar.get(Calendar.YEAR),
                        utcCalendar.get(Calendar.MONTH) + 1, // Calendar.MONTH从0开始
                        utcCalendar.get(Calendar.DAY_OF_MONTH),
                        utcCalendar.get(Calendar.HOUR_OF_DAY),
                        utcCalendar.get(Calendar.MINUTE),
                        utcCalendar.get(Calendar.SECOND));
                // Same UNTIL construction as the daily branch; a change to its format has to be
                // repeated in all four branches.
                ruleBuilder.append(";UNTIL=").append(untilTime);
            }
            rrule = ruleBuilder.toString();
        } else if ("monthly".equalsIgnoreCase(repeatMode)) {
            // 每月重复
            StringBuilder ruleBuilder = new StringBuilder("FREQ=MONTHLY");
            // 如果设置了结束时间，添加UNTIL规则
            if (endTime > 0) {
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTimeInMillis(endTime);

                // 将UNTIL时间转换为UTC时间格式（RFC 5545要求）
                Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                utcCalendar.setTimeInMillis(endTime);

                // 格式化为UTC时间：YYYYMMDDTHHMMSSZ
                String untilTime = String.format(Locale.US, "%04d%02d%02dT%02d%02d%02dZ",
                        utcCalendar.get(Calendar.YEAR),
                        utcCalendar.get(Calendar.MONTH) + 1, // Calendar.MONTH从0开始
                        utcCalendar.get(Calendar.DAY_OF_MONTH),
                        utcCalendar.get(Calendar.HOUR_OF_DAY),
                        utcCalendar.get(Calendar.MINUTE),
                        utcCalendar.get(Calendar.SECOND));
                // Same UTC formatting as the branches above, appended after FREQ=MONTHLY.
                ruleBuilder.append(";UNTIL=").append(untilTime);
            }
            rrule = ruleBuilder.toString();
        } else if ("yearly".equalsIgnoreCase(repeatMode)) {
            // 每年重复
            StringBuilder ruleBuilder = new StringBuilder("FREQ=YEARLY");
            // 如果设置了结束时间，添加UNTIL规则
            if (endTime > 0) {
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTimeInMillis(endTime);

                // 将UNTIL时间转换为UTC时间格式（RFC 5545要求）
                Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                utcCalendar.setTimeInMillis(endTime);

                // 格式化为UTC时间：YYYYMMDDTHHMMSSZ
                String untilTime = String.format(Locale.US, "%04d%02d%02dT%02d%02d%02dZ",
                        utcCalendar.get(Calendar.YEAR),
                        utcCalendar.get(Calendar.MONTH) + 1, // Calendar.MONTH从0开始
                        utcCalendar.get(Calendar.DAY_OF_MONTH),
                        utcCalendar.get(Calendar.HOUR_OF_DAY),
                        utcCalendar.get(Calendar.MINUTE),
                        utcCalendar.get(Calendar.SECOND));
                // Same UTC formatting again, appended after FREQ=YEARLY.
                ruleBuilder.append(";UNTIL=").append(untilTime);
            }
            rrule = ruleBuilder.toString();
        }

        // 如果设置了重复规则，添加RRULE和DURATION字段
        if (rrule != null) {
            // Repeating events carry DURATION and one-time events carry DTEND, since the provider
            // expects one or the other.
            event.put(CalendarContract.Events.RRULE, rrule);
            // 设置持续时间为10分钟（PT10M格式：PT10M表示10分钟）
            event.put(CalendarContract.Events.DURATION, "PT10M");
        } else {
            // 一次性事件，使用DTEND
            // 10分钟（DTEND需要在DTSTART之后）
            mCalendar.setTimeInMillis(start + 10 * 60 * 1000);
            // 10 * 60 * 1000 = 600000 ms, so a one-time event ends ten minutes after start,
            // matching the PT10M of repeating events.
            long end = mCalendar.getTime().getTime();
            event.put(CalendarContract.Events.DTEND, end);
        }

        // A null URI means the provider refused the event, and then no reminder row is written.
        Uri newEvent = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), event);
        if (newEvent == null) {
            return; // 添加事件失败
        }

        // 事件提醒的设定
        long id = ContentUris.parseId(newEvent);
        ContentValues values = new ContentValues();
        // The alert row points at the new event by its id. MINUTES 0 with METHOD_ALERT makes it
        // fire at the event's start.
        values.put(CalendarContract.Reminders.EVENT_ID, id);
        // 提前多少分钟提醒
        values.put(CalendarContract.Reminders.MINUTES, 0);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        // The result of this insert is not checked, so an event can end up without an alert.
        context.getContentResolver().insert(Uri.parse("content://com.android.calendar/reminders"), values);
    }

    /**
     * Queries all calendars with no filter or sort order and returns the first row's _ID. It
     * returns -1 for a null or empty cursor, and the cursor is closed in finally on every path.
     */
    public static int findCalendarId(Context context) {
        // 查询日历账户，有就返回第一个账户的ID，没有返回-1
        Cursor userCursor = context.getContentResolver().query(Uri.parse("content://com.android.calendar/calendars"), null, null, null, null);
        // 检查游标是否为空或无效
        if (userCursor == null) {
            // 查询返回空值
            return -1;
        }
        try {
            if (userCursor.getCount() > 0) {
                userCursor.moveToFirst();
                return userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
            return -1;
        } finally {
            userCursor.close();
        }
    }

    /**
     * Loads every event without a selection and compares titles in Java, deleting each event whose
     * title is exactly equal, including events this app did not create. A null or empty title
     * deletes nothing, but the full scan still runs.
     */
    public static void removeReminders(Context context, String title) {
        if (context == null) {
            return; // 上下文为空，不执行操作
        }
        
        // 从日历中删除所有匹配标题的提醒事件
        Uri eventsUri = Uri.parse("content://com.android.calendar/events");
        Cursor cursor = context.getContentResolver().query(eventsUri, null, null, null, null);
        
        // 检查游标是否为空或无效
        if (cursor == null) {
            // 查询返回空值
            return;
        }
        
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String eventTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    
                    // 如果事件标题匹配，删除该事件
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        int eventId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                        // Each match is deleted on its own by appending its _ID to the events URI.
                        Uri deleteUri = ContentUris.withAppendedId(eventsUri, eventId);
                        context.getContentResolver().delete(deleteUri, null, null);
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            cursor.close();
        }
    }
}
