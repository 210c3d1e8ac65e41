/*
 * Shows reminders as cards with a title, a formatted reminder time, a repeat label, an optional
 * end time and an enabled switch. updateData swaps in a new list and redraws every row. Switch
 * changes and action icon clicks are passed to handler objects built from this adapter and the
 * bound reminder. ReminderListener declares no methods, and the adapter only keeps the instance it
 * is given.
 */
package com.weltario.water.diy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;
import com.weltario.water.diy.db.entity.DiyReminder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 提醒列表适配器
 */
public class DiyReminderAdapter extends RecyclerView.Adapter {

    public List<DiyReminder> reminders = new ArrayList<>();
    public ReminderListener listener;

    public interface ReminderListener {
    }

    public DiyReminderAdapter(ReminderListener listener) {
        this.listener = listener;
    }

    public final void updateData(List<DiyReminder> newReminders) {
        // Null becomes an empty list, so getItemCount and binding never meet null; a non-null list
        // is stored as given, not copied.
        this.reminders = newReminders != null ? newReminders : new ArrayList<>();
        // The whole list is redrawn because no diff between old and new data is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.diy_item_reminder_card, parent, false);
        return new ReminderViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ReminderViewHolder holder = (ReminderViewHolder) viewHolder;
        DiyReminder entity = reminders.get(position);
        holder.titleText.setText(entity.title);

        // The same formatter is reused below for the end time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        holder.timeText.setText("提醒: " + sdf.format(entity.reminderTime));

        String repeatMode = entity.repeatMode;
        String repeatStr;
        // Matching is exact and case sensitive; null or any other value is labelled as not
        // repeating.
        if ("daily".equals(repeatMode)) {
            repeatStr = "每天重复";
        } else if ("weekly".equals(repeatMode)) {
            repeatStr = "每周重复";
        } else if ("monthly".equals(repeatMode)) {
            repeatStr = "每月重复";
        } else if ("yearly".equals(repeatMode)) {
            repeatStr = "每年重复";
        } else {
            repeatStr = "不重复";
        }
        holder.repeatText.setText(repeatStr);

        // An end time of zero or less means no end, and the row hides its end line so a recycled
        // card does not keep another reminder's date.
        if (entity.endTime > 0) {
            holder.endTimeText.setVisibility(View.VISIBLE);
            holder.endTimeText.setText("结束: " + sdf.format(entity.endTime));
        } else {
            holder.endTimeText.setVisibility(View.GONE);
        }

        // The old listener is removed before setChecked, since a recycled holder's listener would
        // otherwise fire for the previous reminder when the state is restored.
        holder.enabledSwitch.setOnCheckedChangeListener(null);
        holder.enabledSwitch.setChecked(entity.isEnabled);
        holder.enabledSwitch.setOnCheckedChangeListener(new handler.ReminderCheckHandler(this, entity));

        // The holder is passed along with the reminder, so the handler can reach this card's
        // views.
        holder.actionIcon.setOnClickListener(new handler.ReminderClickHandler(this, entity, holder));
    }

    @Override
    public final int getItemCount() {
        return reminders.size();
    }

    // ================== ViewHolder ==================
    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView timeText;
        public TextView repeatText;
        public TextView endTimeText;
        public Switch enabledSwitch;
        public ImageView actionIcon;

        public ReminderViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.reminder_title);
            timeText = itemView.findViewById(R.id.reminder_time);
            repeatText = itemView.findViewById(R.id.reminder_repeat);
            endTimeText = itemView.findViewById(R.id.reminder_end_time);
            enabledSwitch = itemView.findViewById(R.id.reminder_enabled_switch);
            actionIcon = itemView.findViewById(R.id.action_icon);
        }
    }
}
