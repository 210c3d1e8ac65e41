/*
 * Deletes the reminder's database row, then tries to remove its calendar events by title, then
 * takes its entry out of the adapter's list. A missing calendar permission only prints the stack
 * trace, so the database delete still stands and the list is still updated.
 */
package handler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.backup.CalendarReminders;

import com.weltario.water.diy.adapter.DiyReminderAdapter;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyReminder;

/**
 * The delete icon of a reminder: removes the reminder, its calendar event and its row.
 */
public final class ReminderClickHandler implements View.OnClickListener {
    public final DiyReminderAdapter adapter;
    public final DiyReminder reminder;
    public final RecyclerView.ViewHolder holder;

    public ReminderClickHandler(DiyReminderAdapter adapter, DiyReminder reminder, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.reminder = reminder;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DiyDatabase.getInstance(v.getContext()).reminderDao().delete(reminder);
        try {
            CalendarReminders.removeReminders(v.getContext(), reminder.title);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // The position is read at click time, because earlier removals shift the rows.
        // NO_POSITION, or an index past the list end, skips the list update, so remove is never
        // called out of range.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position < adapter.reminders.size()) {
            adapter.reminders.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }
}
