/*
 * Shows CoffeeDrink entries in a RecyclerView and reports the tapped one to an OnPickListener.
 * updateData replaces the adapter's own copy of the list and redraws every row. Each row shows the
 * drink name and a subtitle made of the brand and the medium-cup caffeine. Both the row and its
 * select text report the same drink.
 */
package com.weltario.water.coffee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;
import com.weltario.water.coffee.db.entity.CoffeeDrink;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 预设饮品选择适配器
 */
public class CoffeeDrinkPickAdapter extends RecyclerView.Adapter<CoffeeDrinkPickAdapter.VH> {

    /**
     * Receives the drink of the tapped row; the adapter keeps no selection of its own.
     */
    public interface OnPickListener {
        void onPick(CoffeeDrink drink);
    }

    private final List<CoffeeDrink> data = new ArrayList<>();
    private final OnPickListener listener;

    public CoffeeDrinkPickAdapter(OnPickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries, so later changes to the caller's list show only after the next call;
     * null leaves the list empty.
     */
    public void updateData(List<CoffeeDrink> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_drink, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        CoffeeDrink drink = data.get(position);
        holder.tvName.setText(drink.name);
        // A null or empty brand falls back to 我的饮品, and caffeine is rounded to whole mg, e.g. 95.6
        // shows as 96mg.
        holder.tvSub.setText(String.format(Locale.getDefault(),
                "%s · 中杯约 %.0fmg",
                (drink.brand != null && drink.brand.length() > 0) ? drink.brand : "我的饮品",
                drink.caffeineMedium));
        View.OnClickListener click = v -> {
            if (listener != null) listener.onPick(drink);
        };
        holder.itemView.setOnClickListener(click);
        // If tv_select is missing from the layout, findViewById returned null and only the row
        // itself reacts to taps.
        if (holder.tvSelect != null) {
            holder.tvSelect.setOnClickListener(click);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvSub;
        public TextView tvSelect;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_drink_name);
            tvSub = itemView.findViewById(R.id.tv_drink_sub);
            tvSelect = itemView.findViewById(R.id.tv_select);
        }
    }
}
