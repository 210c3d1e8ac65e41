/*
 * Renders the reward ranking. The first three positions get medal icons and later ones a numeric
 * rank, and each row shows a shortened name, the amount with 元 appended, and an avatar. Rows come
 * from the public items field, and there is no click handling.
 */
package com.weltario.water.adapter;

import android.view.LayoutInflater;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.imageloader.CommonImageLoader;

import com.weltario.water.R;
import com.weltario.water.entity.RewardRankingInfo;

import java.util.List;

public class RewardRankingRvAdapter extends RecyclerView.Adapter<RewardRankingRvAdapter.ViewHolder> {

    /**
     * Null until assigned; getItemCount then reports zero rows.
     */
    public List<RewardRankingInfo> items;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final RewardRankingInfo item = items.get(position);
        // Both views' visibility is set in every branch because holders are recycled; a holder
        // that showed the icon at position 0 must hide it when rebound at position 5.
        if (position == 0) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankText.setVisibility(View.GONE);

            holder.rankIcon.setImageResource(R.mipmap.icon_rank_one);
        } else if (position == 1) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankText.setVisibility(View.GONE);
            holder.rankIcon.setImageResource(R.mipmap.icon_rank_two);
        } else if (position == 2) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankText.setVisibility(View.GONE);
            holder.rankIcon.setImageResource(R.mipmap.icon_rank_three);
        } else {
            holder.rankIcon.setVisibility(View.GONE);
            holder.rankText.setVisibility(View.VISIBLE);
        }
        // Set for every position even while hidden, e.g. position 4 shows "5".
        holder.rankText.setText(String.valueOf(position + 1));

        String name = item.name;
        if (!TextUtils.isEmpty(name)) {
            // Names longer than six characters keep the first six plus "...", e.g. "ABCDEFGH"
            // becomes "ABCDEF..."; names of six or fewer characters, empty names and null names
            // are shown unchanged.
            if (name.length() > 6) {
                StringBuffer sb = new StringBuffer();
                sb.append(name.substring(0, 6)).append("...");
                name = sb.toString();
            }
        }
        holder.nameText.setText(name);
        holder.moneyText.setText(item.money + "元");
        // An empty or null headImg shows the error image without loading; the loader also uses
        // that image as its placeholder and on error.
        if (!TextUtils.isEmpty(item.headImg)) {
            CommonImageLoader.getInstance().load(item.headImg).placeholder(R.mipmap.image_error_holder).error(R.mipmap.image_error_holder)
                    .into(holder.headImage);


        } else {
            holder.headImage.setImageResource(R.mipmap.image_error_holder);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_ranking_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView rankIcon;
        public TextView rankText;
        public ImageView headImage;
        public TextView nameText;
        public TextView moneyText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rankIcon = itemView.findViewById(R.id.min_item_rank_icon);
            rankText = itemView.findViewById(R.id.min_item_rank_text);
            headImage = itemView.findViewById(R.id.min_item_head);
            nameText = itemView.findViewById(R.id.min_item_name);
            moneyText = itemView.findViewById(R.id.min_item_money);
        }
    }
}
