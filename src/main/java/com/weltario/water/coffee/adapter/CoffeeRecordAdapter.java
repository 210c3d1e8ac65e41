/*
 * Lists CoffeeRecord entries in a RecyclerView, showing each record's name, size label, drink time
 * and caffeine. The mode is chosen at construction. With showDelete, each row's trailing text is a
 * delete button that hands the record to an OnDeleteListener. Otherwise the trailing text shows a
 * grey arrow with no click action. updateData replaces the adapter's own copy of the list and
 * redraws all rows.
 */
package com.weltario.water.coffee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;
import com.weltario.water.coffee.db.entity.CoffeeRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 记录列表适配器
 */
public class CoffeeRecordAdapter extends RecyclerView.Adapter<CoffeeRecordAdapter.VH> {

    public interface OnDeleteListener {
        void onDelete(CoffeeRecord record);
    }

    private final List<CoffeeRecord> data = new ArrayList<>();
    private final OnDeleteListener listener;
    /**
     * One formatter per adapter, used only while binding rows.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    private final boolean showDelete;

    /**
     * Defaults to delete mode.
     */
    public CoffeeRecordAdapter(OnDeleteListener listener) {
        this(true, listener);
    }

    public CoffeeRecordAdapter(boolean showDelete, OnDeleteListener listener) {
        this.showDelete = showDelete;
        this.listener = listener;
    }

    /**
     * Copies the entries so that later changes to the caller's list don't affect the rows; null
     * leaves the list empty.
     */
    public void updateData(List<CoffeeRecord> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coffee_record, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        CoffeeRecord record = data.get(position);
        holder.tvTitle.setText(record.drinkName);
        // A null size label is shown as empty text.
        holder.tvSize.setText(record.sizeLabel == null ? "" : record.sizeLabel);
        // drinkTime is read as epoch milliseconds and shown in the device's time zone as month-day
        // hour:minute.
        holder.tvTime.setText(sdf.format(new Date(record.drinkTime)));
        // Caffeine is rounded to whole mg, e.g. 79.5 shows as 80mg.
        holder.tvCaffeine.setText(String.format(Locale.getDefault(),
                "%.0fmg", record.caffeine));

        // The mode is fixed for the adapter, so a recycled holder always meets the same branch and
        // the grey color set below never leaks into delete mode.
        if (showDelete) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setText("删");
            holder.tvDelete.setOnClickListener(v -> {
                if (listener != null) listener.onDelete(record);
            });
        } else {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setText("›");
            holder.tvDelete.setTextColor(0xFFC5CAD3);
            // The listener is cleared so that a tap on the arrow does nothing.
            holder.tvDelete.setOnClickListener(null);
        }

    }

    // Forwards a delete click on the given record to the adapter's listener
    public static void onDeleteClick(CoffeeRecordAdapter adapter, CoffeeRecord record, View view) {
        // Applies the same null check as the row's delete listener; the view argument is not read.
        if (adapter.listener != null) adapter.listener.onDelete(record);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvSize;
        public TextView tvTime;
        public TextView tvCaffeine;
        public TextView tvDelete;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSize = itemView.findViewById(R.id.tv_size);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvCaffeine = itemView.findViewById(R.id.tv_caffeine);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
