/*
 * Item callback that WaterTodayRecordFragment hands to the today-record list adapter; onItem takes
 * the record and returns without acting on it.
 */
package com.weltario.water.fragment.water;

import com.weltario.water.entity.water.TodayWaterRecordInfo;

import callback.ItemCallback;

public final class RecordItemCallback implements ItemCallback<TodayWaterRecordInfo> {
    @Override
    public final void onItem(TodayWaterRecordInfo todayWaterRecordInfo) {
        // Tapping a record does nothing here.
    }
}
