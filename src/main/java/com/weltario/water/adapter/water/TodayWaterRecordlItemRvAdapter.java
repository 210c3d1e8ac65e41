/*
 * Binds a list of intake records into rows that show the clock time and the amount in ml, and
 * attaches a TodayWaterRecordClickListener to each row so taps reach onItemCallBack. The list may
 * be null, in which case no rows are shown; updateData swaps the list and redraws every row.
 */
package com.weltario.water.adapter.water;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;
import com.weltario.water.entity.water.TodayWaterRecordInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import callback.ItemCallback;

public class TodayWaterRecordlItemRvAdapter extends RecyclerView.Adapter<TodayWaterRecordlItemRvAdapter.ItemViewHolder> {

    public List<TodayWaterRecordInfo> items;

    /**
     * Optional; while it is null, row taps are ignored.
     */
    public ItemCallback<TodayWaterRecordInfo> onItemCallBack;

    public TodayWaterRecordlItemRvAdapter(List<TodayWaterRecordInfo> items) {
        this.items = items;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493323, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        TodayWaterRecordInfo info = items.get(position);
        // Both formats are made on each bind; the stored time is parsed as a full date-time and
        // only hours and minutes are shown, so a time part of 08:30:15 becomes 08:30.
        SimpleDateFormat inputDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outDfm = new SimpleDateFormat("HH:mm");
        String outDateText = "";
        try {
            Date date = inputDf.parse(info.time);
            outDateText = outDfm.format(date);
        } catch (Exception e) {
            // A null or unparsable time lands here: null shows as empty text and any other string
            // is shown unchanged.
            outDateText = info.time != null ? info.time:"";
        }

        holder.timeText.setText(outDateText);
        // The amount is shown with an ml suffix, so 250 becomes 250ml.
        holder.waterText.setText(new StringBuffer().append(info.water).append("ml"));

        holder.itemView.setOnClickListener(new TodayWaterRecordClickListener(this, info, position));

    }



    @Override
    public int getItemCount() {
        return items == null ? 0:items.size();
    }

    public void updateData(List<TodayWaterRecordInfo> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;
        public TextView waterText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.item_today_water_record_heard_text);
            waterText = itemView.findViewById(R.id.item_today_water_record_text);
        }
    }


}
