/*
 * Receives the result of a calendar permission request. True writes a calendar event from the
 * reminder's title, time, repeat mode and end time; false or null shows a toast instead. The
 * reminder itself is not changed here.
 */
package listener;

import android.widget.Toast;

import app.backup.CalendarReminders;

import com.weltario.water.diy.activity.DiyAddReminderActivity;
import com.weltario.water.diy.db.entity.DiyReminder;

import io.reactivex.functions.Consumer;

/**
 * Calendar permission answer after a reminder is saved: granted writes its calendar event.
 */
public final class PermissionResultConsumer implements Consumer<Boolean> {
    public final DiyAddReminderActivity activity;
    public final DiyReminder reminder;

    public PermissionResultConsumer(DiyAddReminderActivity activity, DiyReminder reminder) {
        this.activity = activity;
        this.reminder = reminder;
    }

    @Override
    public void accept(Boolean granted) {
        // The null check stops a null Boolean from being unboxed, which would throw, so null is
        // handled like a refusal.
        if (granted != null && granted) {
            CalendarReminders.addReminder(activity.getApplicationContext(), reminder.title,
                    reminder.reminderTime, reminder.repeatMode, reminder.endTime);
        } else {
            Toast.makeText(activity.getApplicationContext(), "未授予日历权限，提醒不会写入系统日历", Toast.LENGTH_SHORT).show();
        }
    }
}
