package com.weltario.water.adapter;

import android.view.LayoutInflater;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.widget.CircleImageView;

import com.weltario.water.R;

/**
 * Defines a row layout for a route ranking but reports zero items, so the RecyclerView never asks
 * it to create or bind rows.
 */
public class RouteRankingRvAdapter extends RecyclerView.Adapter<RouteRankingRvAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The adapter never has items, so binding is not expected to happen.
        throw null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_ranking_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A constant zero, independent of any data.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView rankIcon = itemView.findViewById(R.id.min_item_rank_icon);
            TextView rankText = itemView.findViewById(R.id.min_item_rank_text);
            CircleImageView headImage = itemView.findViewById(R.id.min_item_head);
            TextView nameText = itemView.findViewById(R.id.min_item_name);
            TextView moneyText = itemView.findViewById(R.id.min_item_money);
            ImageView badgeIcon = itemView.findViewById(R.id.min_item_badge_icon);
            TextView badgeText = itemView.findViewById(R.id.min_item_badge);
        }
    }
}
