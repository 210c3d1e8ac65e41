/*
 * Shows intake records as rows, each with the medicine name, the dose with its unit and the time
 * taken to the minute, plus a note when there is one. Rows have no click handling, and updateData
 * replaces the list and redraws every row.
 */
package com.weltario.water.medbox.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.medbox.db.entity.MedTakeRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MedTodayTakeAdapter extends RecyclerView.Adapter<MedTodayTakeAdapter.ViewHolder> {

    private final List<MedTakeRecord> records = new ArrayList<>();
    private final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public void updateData(List<MedTakeRecord> list) {
        records.clear();
        // Items are copied into the adapter's own list, and null leaves it empty.
        if (list != null) records.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131493315, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MedTakeRecord r = records.get(position);
        holder.tvName.setText(r.medicineName);
        // A dose of 2.0 prints as "2" and 0.5 prints as "0.5". A null unit prints as empty text.
        holder.tvDose.setText(String.format(Locale.getDefault(),
                "服用 %s %s · %s",
                formatNum(r.dose),
                r.unit != null ? r.unit : "",
                sdf.format(r.takeTime)));

        // TextUtils.isEmpty treats null and "" alike, and the GONE branch keeps a recycled row
        // from showing a previous note.
        if (!TextUtils.isEmpty(r.note)) {
            holder.tvNote.setVisibility(View.VISIBLE);
            holder.tvNote.setText(r.note);
        } else {
            holder.tvNote.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * A value equal to its long cast loses the ".0"; all other values print through String.valueOf
     * unchanged.
     */
    private String formatNum(double val) {
        if (val == (long) val) return String.valueOf((long) val);
        return String.valueOf(val);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvDose;
        public TextView tvNote;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(2131297903);
            tvDose = itemView.findViewById(2131297902);
            tvNote = itemView.findViewById(2131297904);
        }
    }
}
