/*
 * Lists MemberConfignfo plans, each showing title, price, description and a gift amount derived
 * from the price, with a buy area that gets a new MemberClickListener for that plan and position.
 * The list comes in through the constructor and may be null, in which case no rows are shown.
 */
package com.weltario.water.adapter;

import android.view.LayoutInflater;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.R;
import com.weltario.water.entity.MemberConfignfo;

import java.util.List;

public class MemberConfigRvAdapter extends RecyclerView.Adapter<MemberConfigRvAdapter.ViewHolder> {

    public List<MemberConfignfo> items;

    public OnItemClickListener<MemberConfignfo> itemClickListener;

    public MemberConfigRvAdapter(List<MemberConfignfo> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_memeber_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MemberConfignfo item = items.get(position);

        // String.valueOf shows a null title or description as the text null instead of throwing.
        holder.titleText.setText(String.valueOf(item.title));
        // The price follows a ￥ sign, in the format String.valueOf gives the money field.
        holder.priceText.setText("￥" + String.valueOf(item.money));
        holder.descText.setText(String.valueOf(item.des));

        // The gift text is 送 followed by money times 1000, so a money value of 6 yields a gift of
        // 6000.
        holder.giftText.setText("送" + (item.money * 1000));
        holder.buyLayout.setOnClickListener(new MemberClickListener(this,item,position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView priceText;
        public TextView titleText;
        public TextView descText;

        public LinearLayout buyLayout;
        public TextView giftText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            priceText = itemView.findViewById(R.id.price_text);
            titleText = itemView.findViewById(R.id.title1_text);
            descText = itemView.findViewById(R.id.des_text);

            buyLayout = itemView.findViewById(R.id.buy_layout);
            giftText = itemView.findViewById(R.id.price2_text);

        }
    }

    /**
     * Callback shape for a plan tap, carrying its position and item.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int pos, T item);
    }

}
