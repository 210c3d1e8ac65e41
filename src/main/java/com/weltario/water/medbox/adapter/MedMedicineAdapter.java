/*
 * Shows medicines as cards, each with name, category and spec, remaining versus total capacity, an
 * optional expiry date, a fill bar and a status badge. updateData replaces the whole list and
 * redraws it, and setCategoryNames supplies the id-to-label map that is read at bind time. Taps on
 * the card and on its three action views go to the listener given to the constructor, and both the
 * card and the detail view reach onDetail.
 */
package com.weltario.water.medbox.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.utils.MedDateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MedMedicineAdapter extends RecyclerView.Adapter<MedMedicineAdapter.ViewHolder> {

    private final List<MedMedicine> medicines = new ArrayList<>();
    /**
     * Captured once when the adapter is built, so expiry checks compare against that day even if
     * the adapter outlives it.
     */
    private final String todayTag = MedDateUtil.todayTag();
    private Map<Integer, String> categoryNames = new HashMap<>();
    /**
     * May be null; every forward checks it first, so clicks then do nothing.
     */
    private final OnMedicineActionListener listener;

    public interface OnMedicineActionListener {
        void onTake(MedMedicine medicine);
        void onDetail(MedMedicine medicine);
        void onCopy(MedMedicine medicine);
    }

    public MedMedicineAdapter(OnMedicineActionListener listener) {
        this.listener = listener;
    }

    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list do not
     * show, and null just empties it.
     */
    public void updateData(List<MedMedicine> list) {
        medicines.clear();
        if (list != null) medicines.addAll(list);
        notifyDataSetChanged();
    }

    public void setCategoryNames(Map<Integer, String> names) {
        // The map is kept as given rather than copied, and null becomes an empty map so lookups
        // need no null check. No redraw is requested here, so rows already on screen keep their
        // label until they are bound again.
        this.categoryNames = names == null ? new HashMap<>() : names;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131493312, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MedMedicine m = medicines.get(position);
        holder.tvName.setText(m.name);

        // An id that is absent from the map gets a fixed fallback label, and the spec is appended
        // after a separator only when it is non-empty.
        String catName = categoryNames.containsKey(m.categoryId) ?
                categoryNames.get(m.categoryId) : "未分类";
        String spec = m.spec != null && m.spec.length() > 0 ? " · " + m.spec : "";
        holder.tvCategory.setText(catName + spec);

        // 剩余容量
        holder.tvCapacity.setText(String.format(Locale.getDefault(),
                "剩余 %s/%s %s",
                formatNum(m.remainCapacity),
                formatNum(m.totalCapacity),
                m.unit != null ? m.unit : ""));

        // 过期日期
        if (m.expiryDate != null && m.expiryDate.length() > 0) {
            holder.tvExpiry.setVisibility(View.VISIBLE);
            holder.tvExpiry.setText("有效期 " + m.expiryDate);
        } else {
            holder.tvExpiry.setVisibility(View.GONE);
        }

        // 进度
        int percent = 0;
        // A total of zero or less leaves the bar at 0 and skips the division. For example, 3 left
        // of 8 gives 37.5, which rounds to 38, and 12 of 10 gives 120, which is clamped to 100.
        if (m.totalCapacity > 0) {
            percent = (int) Math.round(m.remainCapacity * 100.0 / m.totalCapacity);
            percent = Math.max(0, Math.min(100, percent));
        }
        holder.progress.setProgress(percent);
        // 低库存与正常库存使用不同的进度条样式
        if (m.isLowStock()) {
            // Both branches set a drawable because holders are reused, and a recycled row would
            // otherwise keep the previous medicine's style.
            holder.progress.setProgressDrawable(
                    holder.itemView.getResources().getDrawable(2131231053));
        } else {
            holder.progress.setProgressDrawable(
                    holder.itemView.getResources().getDrawable(2131231052));
        }

        // 标注：低库存/过期
        if (m.isLowStock()) {
            // Low stock is checked first, so a medicine that is both low and expired shows only
            // the low-stock badge.
            holder.tvBadge.setVisibility(View.VISIBLE);
            holder.tvBadge.setText("告急");
            holder.tvBadge.setTextColor(Color.parseColor("#FF5656"));
            holder.tvBadge.setBackgroundResource(2131231044);
        } else if (m.isExpired(todayTag) || (m.expiryDate != null && m.expiryDate.length() > 0
                && m.expiryDate.compareTo(todayTag) <= 0)) {
            // This branch also fires when the non-empty expiry string compares at or before
            // todayTag as plain text, so a date equal to today counts.
            holder.tvBadge.setVisibility(View.VISIBLE);
            holder.tvBadge.setText("过期");
            holder.tvBadge.setTextColor(Color.parseColor("#FF9800"));
            holder.tvBadge.setBackgroundResource(2131231043);
        } else {
            holder.tvBadge.setVisibility(View.GONE);
        }

        // 整卡点击
        holder.itemView.setOnClickListener(v -> {
            // Each lambda captures the medicine bound here, and rebinding replaces it, so a reused
            // holder never reports its earlier item.
            if (listener != null) listener.onDetail(m);
        });

        // 服用
        holder.tvTake.setOnClickListener(v -> {
            if (listener != null) listener.onTake(m);
        });
        // 详情
        holder.tvDetail.setOnClickListener(v -> {
            if (listener != null) listener.onDetail(m);
        });
        // 复制
        holder.tvCopy.setOnClickListener(v -> {
            if (listener != null) listener.onCopy(m);
        });
    }

    /** The detail action of a row, for listeners that hold the adapter and the medicine. */
    public static void forwardDetailClick(MedMedicineAdapter adapter, MedMedicine medicine, View view) {
        // The view argument is not read, and a null listener makes the call do nothing.
        if (adapter.listener != null) adapter.listener.onDetail(medicine);
    }

    @Override
    public int getItemCount() {
        return medicines.size();
    }

    /**
     * Drops the fraction of whole values, so 5.0 prints "5" and 2.5 prints "2.5".
     */
    private String formatNum(double val) {
        if (val == (long) val) return String.valueOf((long) val);
        return String.valueOf(val);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvCategory;
        public TextView tvCapacity;
        public TextView tvExpiry;
        public TextView tvBadge;
        public ProgressBar progress;
        public TextView tvTake;
        public TextView tvDetail;
        public TextView tvCopy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(2131297891);
            tvCategory = itemView.findViewById(2131297887);
            tvCapacity = itemView.findViewById(2131297886);
            tvExpiry = itemView.findViewById(2131297890);
            tvBadge = itemView.findViewById(2131297885);
            progress = itemView.findViewById(2131297884);
            tvTake = itemView.findViewById(2131297892);
            tvDetail = itemView.findViewById(2131297889);
            tvCopy = itemView.findViewById(2131297888);
        }
    }
}
