package waterhandlers;

import com.weltario.water.fragment.water.WaterCalendarRecordFragment;

import io.reactivex.functions.Consumer;

/** Today's list could not be loaded: says so under the calendar. */
public final class TodayRecordsError implements Consumer<Throwable> {

    public final WaterCalendarRecordFragment fragment;

    public TodayRecordsError(WaterCalendarRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        fragment.showEmptyMessage("加载失败：" + e.getMessage());
    }
}
