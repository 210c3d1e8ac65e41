/*
 * Lists reminders, with each row showing its title, the linked medicine name or a fallback, the
 * reminder time to the minute, and its repeat and type labels joined by a separator. The enable
 * switch and a whole-row click report to the listener passed to the constructor, and updateData
 * swaps the list and redraws every row.
 */
package com.weltario.water.medbox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.medbox.db.entity.MedReminder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MedReminderAdapter extends RecyclerView.Adapter<MedReminderAdapter.ViewHolder> {

    private final List<MedReminder> reminders = new ArrayList<>();
    private final OnReminderActionListener listener;
    /**
     * One formatter per adapter, reused on every bind for the time line.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public interface OnReminderActionListener {
        void onItemClick(MedReminder reminder);
        void onEnabledChanged(MedReminder reminder, boolean enabled);
    }

    public MedReminderAdapter(OnReminderActionListener listener) {
        this.listener = listener;
    }

    public void updateData(List<MedReminder> list) {
        reminders.clear();
        if (list != null) {
            reminders.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131493313, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MedReminder reminder = reminders.get(position);
        holder.tvTitle.setText(reminder.title);
        // A null or empty medicine name shows a fixed fallback label.
        holder.tvMedicine.setText(reminder.medicineName != null && reminder.medicineName.length() > 0 ? reminder.medicineName : "未关联药品");
        holder.tvTime.setText("提醒: " + sdf.format(reminder.reminderTime));
        
        // Repeat info
        String repeat = getRepeatText(reminder.repeatMode);
        holder.tvRepeat.setText(repeat + " · " + getTypeText(reminder.type));

        // Switch logic
        holder.aSwitch.setOnCheckedChangeListener(null); // avoid recycle messing
        holder.aSwitch.setChecked(reminder.isEnabled);
        // The new listener captures this row's reminder, so a toggle names the item that is shown
        // now.
        holder.aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) listener.onEnabledChanged(reminder, isChecked);
        });

        // Item click
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(reminder);
        });
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    /**
     * The mode must match exactly, case included; null or any other value falls through to the
     * non-repeating label.
     */
    private String getRepeatText(String mode) {
        if ("daily".equals(mode)) return "每天";
        if ("weekly".equals(mode)) return "每周";
        if ("monthly".equals(mode)) return "每月";
        if ("yearly".equals(mode)) return "每年";
        return "不重复";
    }

    /**
     * Only "refill" and "expiry" get their own labels, and anything else, null included, gets the
     * default label.
     */
    private String getTypeText(String type) {
        if ("refill".equals(type)) return "补货提醒";
        if ("expiry".equals(type)) return "过期提醒";
        return "服药提醒";
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvMedicine;
        public TextView tvTime;
        public TextView tvRepeat;
        public Switch aSwitch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(2131297897);
            tvMedicine = itemView.findViewById(2131297894);
            tvTime = itemView.findViewById(2131297896);
            tvRepeat = itemView.findViewById(2131297895);
            aSwitch = itemView.findViewById(2131297893);
        }
    }
}
