package com.weltario.water.activity.water;

import com.weltario.water.entity.water.TodayWaterRecordInfo;

import listener.OnItemListener;

//喝水记录列表项监听，空实现
public final class RecordItemListener implements OnItemListener<TodayWaterRecordInfo> {
    /**
     * Clicks on record items arrive here and are ignored.
     */
    @Override
    public final void onRecord(TodayWaterRecordInfo todayWaterRecordInfo) {

    }

}
