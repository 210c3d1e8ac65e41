/*
 * Lists reward amounts, each row showing money as text. The list is given to the constructor, and
 * a tap on a row's container goes to a RewardClickListener, which reads the public listener field
 * at tap time.
 */
package com.weltario.water.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;
import com.weltario.water.entity.RewardConfignfo;

import java.util.List;

public class RewardConfigRvAdapter extends RecyclerView.Adapter<RewardConfigRvAdapter.ViewHolder> {

    public List<RewardConfignfo> items;
    public RewardItemClickListener<RewardConfignfo> listener;

    /**
     * Takes a raw List, so elements are only checked as RewardConfignfo when onBindViewHolder
     * reads them.
     */
    public RewardConfigRvAdapter(List items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RewardConfignfo confignfo = items.get(position);
        holder.moneyText.setText(new StringBuilder("").append(String.valueOf(confignfo.money)).toString());

        // Replaced on every bind so a recycled holder pays the amount of its current item.
        holder.container.setOnClickListener(new RewardClickListener(this,confignfo,position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView moneyText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            moneyText = itemView.findViewById(R.id.item_money);
            container = itemView.findViewById(R.id.container);
        }
    }

    /**
     * Declares no methods; RewardClickListener only uses it as a handle that it casts to the
     * activity's callback type.
     */
    public interface RewardItemClickListener<T> {
    }
}
