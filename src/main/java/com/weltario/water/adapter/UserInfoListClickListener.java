package com.weltario.water.adapter;

import android.view.View;

import com.weltario.water.entity.UserInfoList;

/**
 * Hands the tapped entry and its position to the adapter's listener. Nothing happens while it is
 * null.
 */
public final class UserInfoListClickListener implements View.OnClickListener {
    public final UserInfoList list;
    public final UserInfoListRvAdapter adapter;
    public final int position;

    public UserInfoListClickListener(UserInfoListRvAdapter adapter, UserInfoList list, int position) {
        this.adapter = adapter;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        UserInfoListRvAdapter.UserInfoItemClickListener<UserInfoList> listener = adapter.listener;
        if (listener != null) {
            listener.onItemClicked(list, position);
        }
    }
}
