/*
 * Opens the user info screen for the ranking entry whose avatar was tapped, using the adapter's
 * context and the entry's userId as a string.
 */
package com.weltario.water.adapter.water;

import android.view.View;

import com.weltario.water.activity.user.UserInfoActivity;
import com.weltario.water.entity.water.DringWaterRankingItem;

// 点击监听器
public final class WaterRankingAvatarClickListener implements View.OnClickListener {
    public final WaterRankingRvAdapter adapter;
    public final DringWaterRankingItem item;

    public WaterRankingAvatarClickListener(WaterRankingRvAdapter adapter, DringWaterRankingItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Unlike the like button, this navigates without any login check.
     */
    @Override
    public final void onClick(View v) {
        // 直接跳转到用户信息页面
        UserInfoActivity.startActivity(adapter.context, String.valueOf(item.userId));
    }
}
