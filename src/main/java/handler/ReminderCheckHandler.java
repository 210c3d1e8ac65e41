package handler;

import android.widget.CompoundButton;

import app.backup.CalendarReminders;

import com.weltario.water.diy.adapter.DiyReminderAdapter;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyReminder;

/**
 * The enable switch of a reminder: stores the new state and writes or removes the reminder's
 * calendar event to match.
 */
public final class ReminderCheckHandler implements CompoundButton.OnCheckedChangeListener {
    public final DiyReminderAdapter adapter;
    public final DiyReminder reminder;

    public ReminderCheckHandler(DiyReminderAdapter adapter, DiyReminder reminder) {
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        reminder.isEnabled = isChecked;
        DiyDatabase.getInstance(buttonView.getContext()).reminderDao().update(reminder);
        try {
            // Events are matched by title, so the old one goes before a new one is written.
            CalendarReminders.removeReminders(buttonView.getContext(), reminder.title);
            if (isChecked) {
                CalendarReminders.addReminder(buttonView.getContext(), reminder.title,
                        reminder.reminderTime, reminder.repeatMode, reminder.endTime);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            if (isChecked) {
                android.widget.Toast.makeText(buttonView.getContext(), "未授予日历权限，提醒不会写入系统日历", android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }
}
