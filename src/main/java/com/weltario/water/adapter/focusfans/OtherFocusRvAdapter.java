/*
 * Lists UserFocusRecord rows in the item_other_focus_rv_layout_two layout, showing the avatar and
 * nickname of either the from or the to user according to showFrom. setRecords supplies the data,
 * and each bind sets a fresh OtherFocusClickListener on the whole row container that carries the
 * row's record to listener's onItemClick. Unlike MineFocusRvAdapter, the holder does not keep the
 * follow text view, and each row has a single tap target.
 */
package com.weltario.water.adapter.focusfans;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.widget.YLCircleImageView;

import com.weltario.water.R;
import com.weltario.water.entity.UserFocusRecord;

import java.util.List;

public class OtherFocusRvAdapter extends RecyclerView.Adapter {

    /**
     * Null until setRecords runs; getItemCount then reports 0 and no row is bound.
     */
    public List<UserFocusRecord> records;

    public interface OnOtherFocusActionListener<T> {

        void onItemClick(final T t);
    }


    public OnOtherFocusActionListener<UserFocusRecord> listener;

    /** Fans lists show the follower (from), follow lists the followed user (to). */
    public boolean showFrom;

    /**
     * Stores the caller's list itself and asks RecyclerView to rebind everything, so later edits
     * to that list show only after another notify call.
     */
    public final void setRecords(List<UserFocusRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_other_focus_rv_layout_two, viewGroup, false);
        return new OtherFocusRvAdapter.ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        OtherFocusRvAdapter.ViewHolder holder = (OtherFocusRvAdapter.ViewHolder) viewHolder;

        UserFocusRecord record = records.get(i);
        String headImg = showFrom ? record.fromHeadImg : record.toHeadImg;
        // A null or empty image URL skips loading and shows the default portrait; otherwise the
        // placeholder covers both the loading time and a failed load.
        if (!TextUtils.isEmpty(headImg)) {
            CommonImageLoader.getInstance().load(headImg).placeholder(R.mipmap.ic_head_placeholder).error(R.mipmap.ic_head_placeholder).into(holder.avatar);
        } else {
           holder.avatar.setImageResource(R.mipmap.ic_default_head_portrait);
        }

        holder.nickName.setText(showFrom ? record.fromName : record.toName);

        // Replaced on every bind, so a reused holder never keeps the previous row's record.
        holder.container.setOnClickListener(new OtherFocusClickListener(this, record, i));
    }

    @Override
    public final int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public YLCircleImageView avatar;
        public TextView nickName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            container = (RelativeLayout) itemView.findViewById(R.id.rl_other_focus_container);
            avatar =(YLCircleImageView) itemView.findViewById(R.id.cimv_other_avatar);
            nickName = (TextView) itemView.findViewById(R.id.tv_other_nick_name);
            TextView followButton = (TextView) itemView.findViewById(R.id.tv_other_focus_follow);
        }
    }
}
