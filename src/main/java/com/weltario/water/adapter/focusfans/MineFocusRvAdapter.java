/*
 * Shows a list of UserFocusRecord rows, each with an avatar and nickname taken from either the
 * from side or the to side of the record, as showFrom selects. Callers hand in the list through
 * setRecords and set listener. Each bind attaches fresh click listeners that capture that row's
 * record and report taps on the follow button and on the avatar back through listener.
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

public class MineFocusRvAdapter extends RecyclerView.Adapter {

    /**
     * Null until setRecords is first called; getItemCount treats null as an empty list.
     */
    public List<UserFocusRecord> records;

    public interface OnFocusActionListener<T> {

        void onFollowClick(final T f);

        void onAvatarClick(final T t);
    }

    public OnFocusActionListener<UserFocusRecord> listener;

    /** Fans lists show the follower (from), follow lists the followed user (to). */
    public boolean showFrom;

    /**
     * Keeps the caller's list itself rather than a copy, and notifyDataSetChanged makes
     * RecyclerView rebind every visible row, so later changes to that list need another notify
     * call to show.
     */
    public final void setRecords(List<UserFocusRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_other_focus_rv_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // No bounds check is needed because RecyclerView only binds positions below getItemCount.
        UserFocusRecord record = records.get(i);
        String headImg = showFrom ? record.fromHeadImg : record.toHeadImg;
        // TextUtils.isEmpty counts both null and an empty string as empty, so such records get the
        // default portrait; a non-empty URL shows the placeholder while loading and on error.
        if (!TextUtils.isEmpty(headImg)) {
            CommonImageLoader.getInstance().load(headImg).placeholder(R.mipmap.ic_head_placeholder).error(R.mipmap.ic_head_placeholder).into(holder.avatar);
        } else {
           holder.avatar.setImageResource(R.mipmap.ic_default_head_portrait);
        }

        holder.nickName.setText(showFrom ? record.fromName : record.toName);

        holder.followButton.setOnClickListener(new MineFocusFollowClickListener(this, record, i));
        holder.avatar.setOnClickListener(new MineFocusAvatarClickListener(this, record, i));
    }

    @Override
    public final int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public YLCircleImageView avatar;
        public TextView nickName;
        public TextView followButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            RelativeLayout container = (RelativeLayout) itemView.findViewById(R.id.rl_other_focus_container);
            avatar =(YLCircleImageView) itemView.findViewById(R.id.cimv_other_avatar);
            nickName = (TextView) itemView.findViewById(R.id.tv_other_nick_name);
            followButton = (TextView) itemView.findViewById(R.id.tv_other_focus_follow);
        }
    }
}
