package waterhandlers;

import com.weltario.water.fragment.water.WaterCalendarRecordFragment;

import io.reactivex.functions.Consumer;

/** The month could not be loaded: clears the marks and says so under the calendar. */
public final class HistoryRecordsError implements Consumer<Throwable> {

    public final WaterCalendarRecordFragment fragment;

    public HistoryRecordsError(WaterCalendarRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        fragment.recordsByDate.clear();
        fragment.refreshSchemes();
        fragment.showEmptyMessage("加载失败：" + e.getMessage());
    }
}
