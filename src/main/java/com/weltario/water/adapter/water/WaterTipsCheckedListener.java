package com.weltario.water.adapter.water;

import android.widget.CompoundButton;

import com.weltario.water.activity.water.DringWaterTipsSettingActivity;
import com.weltario.water.activity.water.DringWaterTipsSettingActivity$TipsCheckListener;
import com.weltario.water.activity.water.UpdateTipRunnable;
import com.weltario.water.entity.water.WaterTipsTimeInfo;

/**
 * Routes switch changes to the settings activity through the adapter's listener, which must be its
 * TipsCheckListener.
 */
public final class WaterTipsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WaterTipsListRvAdapter adapter;
    public final WaterTipsTimeInfo info;

    public WaterTipsCheckedListener(WaterTipsListRvAdapter adapter, WaterTipsTimeInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (adapter.listener != null) {
            DringWaterTipsSettingActivity$TipsCheckListener checkListener = (DringWaterTipsSettingActivity$TipsCheckListener) adapter.listener;
            // 列表正在布局时延后处理
            if (checkListener.this$0.mRecyclerView.isComputingLayout()) {
                // RecyclerView rejects adapter updates during layout, so a change arriving
                // mid-pass is posted to run after the pass.
                checkListener.this$0.mRecyclerView.post(new UpdateTipRunnable(checkListener, info, isChecked));
            } else {
                DringWaterTipsSettingActivity.updateTipStatus(checkListener.this$0, info, isChecked);
            }
        }
    }
}
