/*
 * A RecyclerView adapter whose getItemCount always returns 0, so any list using it stays empty
 * even though it can inflate the item_other_focus_rv_layout row and wrap it in its ViewHolder. It
 * keeps no data and no listener, and its ViewHolder looks up the row's views without storing them.
 */
package com.weltario.water.adapter.focusfans;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.widget.YLCircleImageView;

import com.weltario.water.R;

public class MineFansRvAdapter extends RecyclerView.Adapter {


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so the row takes its layout params from the parent while
        // RecyclerView itself adds the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_other_focus_rv_layout, viewGroup, false);
        return new MineFansRvAdapter.ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        MineFansRvAdapter.ViewHolder holder = (MineFansRvAdapter.ViewHolder) viewHolder;

        // The adapter holds no items, so binding is never expected.
        throw null;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    /**
     * Inner (non-static) class, so each holder carries a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            RelativeLayout container = (RelativeLayout) itemView.findViewById(R.id.rl_other_focus_container);
            YLCircleImageView avatar =(YLCircleImageView) itemView.findViewById(R.id.cimv_other_avatar);
            TextView nickName = (TextView) itemView.findViewById(R.id.tv_other_nick_name);
            TextView followButton = (TextView) itemView.findViewById(R.id.tv_other_focus_follow);
        }
    }
}
