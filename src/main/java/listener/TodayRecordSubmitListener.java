package listener;

import com.weltario.water.fragment.water.WaterTodayRecordFragment;
import com.weltario.water.widget.dialog.WaterDialogView;

/** Ties the add-record dialog to the today tab that uploads the amount. */
public final class TodayRecordSubmitListener implements WaterDialogView.OnSubmitListener {

    public final WaterTodayRecordFragment fragment;

    public TodayRecordSubmitListener(WaterTodayRecordFragment fragment) {
        this.fragment = fragment;
    }
}
