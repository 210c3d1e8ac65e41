/*
 * Receives the fetched drinking plan, stores it as the app-wide copy, passes a positive daily
 * target into the calendar fragment and redraws the fragment's day marks.
 */
package waterhandlers;

import com.weltario.water.MApp;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.fragment.water.WaterCalendarRecordFragment;

import io.reactivex.functions.Consumer;

/** Takes the user's current daily target for the calendar marks and redraws them. */
public final class DrinkInfoSuccess implements Consumer<DringWaterInfo> {

    public final WaterCalendarRecordFragment fragment;

    public DrinkInfoSuccess(WaterCalendarRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(DringWaterInfo info) throws Exception {
        MApp.getInstance().setDringWaterInfo(info);
        // The null check comes before unboxing; a missing or zero target leaves the fragment's
        // previous target in place.
        if (info.todayTarget != null && info.todayTarget > 0) {
            fragment.dailyTarget = info.todayTarget;
        }
        fragment.refreshSchemes();
    }
}
