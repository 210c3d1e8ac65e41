/*
 * Opens the detail screen for a tapped user info entry. The adapter's listener is cast to
 * UserInfoListActivity.ItemCallback, and its outer activity's mContext starts
 * UserInfoListDesActivity with the item; onItemClicked itself is not called.
 */
package com.weltario.water.adapter;

import android.view.View;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.activity.user.UserInfoListActivity;
import com.weltario.water.activity.user.UserInfoListDesActivity;
import com.weltario.water.entity.UserInfoList;

public final class UserInfoListClickListener implements View.OnClickListener {
    public final UserInfoList list;
    public final UserInfoListRvAdapter adapter;

    public UserInfoListClickListener(UserInfoListRvAdapter adapter, UserInfoList list, int position) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        UserInfoListRvAdapter.UserInfoItemClickListener<UserInfoList> listener = adapter.listener;
        // With no listener set the tap does nothing; any other listener type fails the cast.
        if (listener != null) {
            UserInfoList item = this.list;

            BaseActivity activity = ((UserInfoListActivity.ItemCallback) listener).this$0;
            UserInfoListDesActivity.startActivity(activity.mContext, item);
        }
    }
}
