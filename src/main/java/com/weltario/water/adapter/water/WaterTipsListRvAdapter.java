/*
 * Shows reminder times, each with an on/off switch that reflects status and reports user toggles
 * to the listener set by setCommonItemClickListener, through a WaterTipsCheckedListener. Binding
 * sets the switch from data while its listener is detached, so only user changes are reported.
 */
package com.weltario.water.adapter.water;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;
import com.weltario.water.entity.water.WaterTipsTimeInfo;

import java.util.List;


public class WaterTipsListRvAdapter extends RecyclerView.Adapter<WaterTipsListRvAdapter.ItemViewHolder> {

    public List<WaterTipsTimeInfo> items;

    public CommonItemChangeListener<WaterTipsTimeInfo> listener;

    public WaterTipsListRvAdapter(List<WaterTipsTimeInfo> items) {
        this.items = items;
    }

    /**
     * The context argument is ignored.
     */
    public WaterTipsListRvAdapter(Context context, List<WaterTipsTimeInfo> items) {
        this(items);
    }

    public void setCommonItemClickListener(CommonItemChangeListener<WaterTipsTimeInfo> listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493308, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        WaterTipsTimeInfo info = items.get(position);
        holder.timeText.setText(info.time);
        // Detaching first stops setChecked from firing the listener that a recycled holder still
        // carries, which would report the previous row's reminder.
        holder.statusSwitch.setOnCheckedChangeListener(null);
        // Only status 1 means on.
        if (info.status == 1) {
            holder.statusSwitch.setChecked(true);
        } else {
            holder.statusSwitch.setChecked(false);
        }

        holder.statusSwitch.setOnCheckedChangeListener(new WaterTipsCheckedListener(this, info, position));

    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return items == null ? 0:items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;
        public Switch statusSwitch;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.item_drink_water_tips_tv_time);
            statusSwitch = itemView.findViewById(R.id.item_drink_water_tips_switch);
        }
    }


    /**
     * Swaps the list reference and rebinds every row, which also replaces each switch listener and
     * its captured position.
     */
    public void updateData(List<WaterTipsTimeInfo> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
}
