/*
 * Forwards a tap on a today's water record row to the adapter's item callback, passing the record
 * captured when the row was bound.
 */
package com.weltario.water.adapter.water;

import android.view.View;

import com.weltario.water.entity.water.TodayWaterRecordInfo;

// 点击监听器
public final class TodayWaterRecordClickListener implements View.OnClickListener {
    public final TodayWaterRecordlItemRvAdapter adapter;
    public final TodayWaterRecordInfo info;
    public final int position;

    public TodayWaterRecordClickListener(TodayWaterRecordlItemRvAdapter adapter, TodayWaterRecordInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read at click time, so taps do nothing until onItemCallBack is set; the
        // stored position is not passed on.
        if (adapter.onItemCallBack != null) {
            adapter.onItemCallBack.onItem(info);
        }
    }
}
