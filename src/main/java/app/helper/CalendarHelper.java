/*
 * Manages the drink-water reminder in the system calendar through the CalendarContract content
 * provider. addDrinkReminderEvent gets a calendar id from findOrCreateCalendarId, inserts a
 * sync-adapter calendar account when none is listed, then adds a ten-minute event with an alert at
 * its start. deleteDrinkEvents finds events by the same fixed title and deletes them, so the title
 * string links adding and deleting and both must change together. The provider calls need calendar
 * read and write permissions granted at run time.
 */
package app.helper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日历操作辅助
 *
 */
public final class CalendarHelper {

    /**
     * Returns without effect on a null context, or when no calendar can be found or created;
     * remindTime is epoch milliseconds and becomes the event start.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void addDrinkReminderEvent(Context context, long remindTime) {
        if (context == null) {
            return;
        }
        // findOrCreateCalendarId creates nothing: it returns the first calendar's id or -1, and
        // creation happens in the branch below.
        int calID = findOrCreateCalendarId(context);
        if (calID < 0) {
            //创建日历账户
            TimeZone tz = TimeZone.getDefault();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Calendars.NAME, "jibuqi");
            values.put(CalendarContract.Calendars.ACCOUNT_NAME, "reminder@mail.example");
            values.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.yundong.jibuqid");
            values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "每日喝水提醒账户");
            values.put(CalendarContract.Calendars.VISIBLE, 1);
            values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
            values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
            values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.getID());
            values.put(CalendarContract.Calendars.OWNER_ACCOUNT, "reminder@mail.example");
            values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

            Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
            // Inserting a Calendars row needs the caller-is-sync-adapter flag and the account name
            // and type as query parameters; without them the provider rejects the insert.
            calendarUri = calendarUri.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "reminder@mail.example")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.yundong.jibuqid")
                    .build();

            Uri result = context.getContentResolver().insert(calendarUri, values);
            // A null result or negative id means the insert failed; otherwise the lookup is
            // repeated, and it returns the first calendar listed, not necessarily the one just
            // inserted.
            long id = result == null ? -1 : ContentUris.parseId(result);
            if (id >= 0) {
                calID = findOrCreateCalendarId(context);
            } else {
                calID = -1;
            }
        }
        if (calID < 0) {
            return;
        }
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(remindTime);
        //提醒时间
        long start = mCalendar.getTime().getTime();
        // The event lasts ten minutes: 10 * 60 * 1000 = 600000 ms, so a reminder starting at 8:00
        // ends at 8:10.
        mCalendar.setTimeInMillis(start + 10 * 60 * 1000);
        long end = mCalendar.getTime().getTime();
        //事件
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, "喝水时间到啦，别忘了喝水哦~");
        event.put(CalendarContract.Events.DESCRIPTION, "每日喝水提醒温馨提醒");
        event.put(CalendarContract.Events.CALENDAR_ID, calID); //插入账户id
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
        // The event time zone is fixed to Asia/Shanghai, while the calendar account above uses the
        // device default zone.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
        // Events and reminders go in through literal content URIs; a null result means the event
        // insert failed, and no reminder is added.
        Uri newEvent = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), event);
        //事件提醒的设定
        if (newEvent == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // MINUTES 0 with METHOD_ALERT fires the alert exactly at the event start.
        values.put(CalendarContract.Reminders.MINUTES, 0);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/reminders"), values);
    }

    /**
     * Queries every calendar with no filter and returns the _ID of the first row, or -1 when the
     * cursor is null or empty; a non-null cursor is closed in finally on every path.
     */
    public static int findOrCreateCalendarId(Context context) {
        final ContentResolver contentResolver = context.getContentResolver();
        final Cursor cursor = contentResolver.query(Uri.parse("content://com.android.calendar/calendars"),
                null, null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        try {
            int count = cursor.getCount();
            //存在现有账户，取第一个账户的id返回
            if (count > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            cursor.close();
        }
        return -1;
    }

    /**
     * Scans every event the provider returns, not only those in this app's calendar, and deletes
     * each one whose title equals the reminder title; a null context or cursor does nothing.
     */
    public static void deleteDrinkEvents(Context context) {
        if (context == null) {
            return;
        }
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.android.calendar/events"),
                null, null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        try {
            int count = cursor.getCount();
            //删除标题为喝水提醒的事件
            if (count > 0) {
                cursor.moveToFirst();
                for (; !cursor.isAfterLast(); cursor.moveToNext()) {
                    String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    // Matching is exact string equality, so an event whose title was edited by the
                    // user is left in place.
                    if (!TextUtils.isEmpty("喝水时间到啦，别忘了喝水哦~") && "喝水时间到啦，别忘了喝水哦~".equals(title)) {
                        int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                        // Each delete targets the single event URI built from that row's _ID.
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1) {
                            return;
                        }
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }


}
