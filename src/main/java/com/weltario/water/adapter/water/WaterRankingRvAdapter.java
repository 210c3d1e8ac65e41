/*
 * Renders a drink-water ranking list where each row shows rank, avatar, nickname, member badge,
 * team tag, location, intake in litres and a like count. Rows are bound from items, which setItems
 * replaces as a whole; the avatar and like icon get new listeners on each bind, and those read
 * context and likeListener from this adapter. Every branch sets visibility on both sides of each
 * choice, so a recycled row never keeps state from the item it showed before.
 */
package com.weltario.water.adapter.water;

import android.view.LayoutInflater;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.imageloader.CommonImageLoader;

import com.weltario.water.R;
import com.weltario.water.entity.water.DringWaterRankingItem;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class WaterRankingRvAdapter extends RecyclerView.Adapter<WaterRankingRvAdapter.ViewHolder> {

    /**
     * Used by the avatar listener to start the user info screen.
     */
    public Context context;
    public List<DringWaterRankingItem> items;

    /**
     * Holds the fragment's listener; the like click listener casts it to reach the fragment and
     * ignores taps while it is null.
     */
    public OnLikeClickListener<DringWaterRankingItem> likeListener;

    public WaterRankingRvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Declares no methods; it only types the likeListener field.
     */
    public interface OnLikeClickListener<T> {
    }

    /**
     * Replaces the list reference and redraws all rows; a null list shows nothing.
     */
    public void setItems(List<DringWaterRankingItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493310, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DringWaterRankingItem item = items.get(position);
        // The first three positions show an image per place instead of a number; from position 3
        // on, the rank text shows position + 1, so the fourth row reads 4.
        if (position == 0) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankText.setVisibility(View.GONE);
            holder.rankIcon.setImageResource(2131624070);
        } else if (position == 1) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankText.setVisibility(View.GONE);
            holder.rankIcon.setImageResource(2131624074);
        } else if (position == 2) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankText.setVisibility(View.GONE);
            holder.rankIcon.setImageResource(2131624071);
        } else {
            holder.rankIcon.setVisibility(View.GONE);
            holder.rankText.setVisibility(View.VISIBLE);

        }

        // Five fixed tag strings each select their own badge image; any other tag hides the badge,
        // and calling equals on the constant lets a null memberTag fall through to that hidden
        // case.
        if ("\u6253\u8d4f\u4f1a\u5458".equals(item.memberTag)) {
            holder.memberBadge.setVisibility(View.VISIBLE);
            holder.memberBadge.setImageResource(2131624028);
        } else if ("\u4f53\u9a8c\u4f1a\u5458".equals(item.memberTag)) {
            holder.memberBadge.setVisibility(View.VISIBLE);
            holder.memberBadge.setImageResource(2131624026);
        } else if ("\u6708\u8d39\u4f1a\u5458".equals(item.memberTag)) {
            holder.memberBadge.setVisibility(View.VISIBLE);
            holder.memberBadge.setImageResource(2131624027);
        } else if ("\u5e74\u8d39\u4f1a\u5458".equals(item.memberTag)) {
            holder.memberBadge.setVisibility(View.VISIBLE);
            holder.memberBadge.setImageResource(2131624025);
        } else if ("\u6c38\u4e45\u4f1a\u5458".equals(item.memberTag)) {
            holder.memberBadge.setVisibility(View.VISIBLE);
            holder.memberBadge.setImageResource(2131624029);
        } else {
            holder.memberBadge.setVisibility(View.GONE);
        }

        // The team tag shows whenever teamId is non-empty.
        holder.teamTag.setVisibility(!TextUtils.isEmpty(item.teamId) ? View.VISIBLE:View.GONE);

        holder.rankText.setText(String.valueOf(position + 1));
        String nickName = item.nickName;
        // Names longer than six characters are cut to six and followed by an ellipsis, so an
        // eight-character name shows as its first six characters plus three dots; null or empty
        // names are set as they are.
        if (!TextUtils.isEmpty(nickName) && nickName.length() > 6 ) {
            nickName = new StringBuffer().append(nickName.substring(0, 6)).append("...").toString();
        }
        holder.nickText.setText(nickName);
        // Null parts become empty, and the space is added only after a non-empty province, so a
        // null province with a city gives just the city.
        StringBuffer address = new StringBuffer();
        address.append(item.province == null ? "" : item.province);
        if (!TextUtils.isEmpty(item.province)) {
            address.append(" ");
        }
        address.append(item.city == null ? "" : item.city);

        holder.locationText.setText(address.toString());

        NumberFormat nf = new DecimalFormat("0.00");
        // Intake is divided by 1000 and shown with two decimals, so 1500 shows as 1.50 L and 250
        // as 0.25 L.
        holder.capacityText.setText(new StringBuffer().append(nf.format(item.dringCapacity / 1000.00)).append(" L").toString());

        // With a URL, the loader shows the same default image while loading and on failure;
        // without one, that image is set directly.
        if (!TextUtils.isEmpty(item.headImg)) {
            CommonImageLoader.getInstance().load(item.headImg).placeholder(2131623978).error(2131623978).into(holder.avatar);
        } else {
            holder.avatar.setImageResource(2131623978);
        }

        holder.avatar.setOnClickListener(new WaterRankingAvatarClickListener(this, item));

        holder.likeCountText.setText(String.valueOf(item.likeCount));
        // Only an isLike of 1 marks the like icon and count as selected; any other value clears
        // both.
        if (item.isLike == 1) {
            holder.likeCountText.setSelected(true);
            holder.likeIcon.setSelected(true);
        } else {
            holder.likeCountText.setSelected(false);
            holder.likeIcon.setSelected(false);
        }

        holder.likeIcon.setOnClickListener(new WaterRankingLikeClickListener(this, item, position));

    }


    @Override
    public int getItemCount() {
        return items == null ? 0:items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView rankIcon;
        public TextView rankText;
        public ImageView avatar;
        public TextView nickText;
        public ImageView memberBadge;
        public TextView locationText;
        public TextView capacityText;
        public ImageView likeIcon;
        public TextView likeCountText;
        public TextView teamTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            memberBadge = itemView.findViewById(R.id.item_drink_water_ranking_member);
            rankIcon = itemView.findViewById(R.id.item_drink_water_ranking_icon);
            rankText = itemView.findViewById(R.id.item_drink_water_ranking_num);
            avatar = itemView.findViewById(R.id.item_drink_water_ranking_portrait);

            nickText = itemView.findViewById(R.id.item_drink_water_ranking_nick_name);
            locationText = itemView.findViewById(R.id.item_drink_water_ranking_location);
            capacityText = itemView.findViewById(R.id.item_drink_water_ranking_num_drink_water);
            teamTag = itemView.findViewById(R.id.item_drink_water_ranking_team_tag);

            likeIcon = itemView.findViewById(R.id.item_drink_water_ranking_like_icon);
            likeCountText = itemView.findViewById(R.id.item_drink_water_ranking_like_num);
        }
    }

}
