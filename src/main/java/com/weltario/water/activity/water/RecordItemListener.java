/*
 * Item callback for the today-record list; selecting a record triggers no action.
 */
package com.weltario.water.activity.water;

import com.weltario.water.entity.water.TodayWaterRecordInfo;

import callback.ItemCallback;

//喝水记录列表项监听，空实现
public final class RecordItemListener implements ItemCallback<TodayWaterRecordInfo> {
    @Override
    public final void onItem(TodayWaterRecordInfo todayWaterRecordInfo) {

    }

}
