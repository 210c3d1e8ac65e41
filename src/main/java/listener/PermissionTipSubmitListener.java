/*
 * Both buttons of the calendar notice end on the reminder settings screen. Confirm first requests
 * read and write calendar permission and opens the screen when the result arrives; close opens it
 * straight away.
 */
package listener;

import android.Manifest;
import android.app.Activity;

import com.weltario.water.activity.water.DringWaterTipsSettingActivity;
import com.weltario.water.fragment.water.WaterTodayRecordFragment;
import com.weltario.water.widget.dialog.WaterPermissionTipDialogView;

import permission.PermissionRequester;

/** After the calendar notice on the today tab: ask for the calendar, then open the reminders. */
public final class PermissionTipSubmitListener implements WaterPermissionTipDialogView.PermissionTipListener {

    public final WaterTodayRecordFragment fragment;

    public PermissionTipSubmitListener(WaterTodayRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        new PermissionRequester((Activity) fragment.mContext)
                .request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(granted -> DringWaterTipsSettingActivity.startActivity(fragment.mContext));
    }

    @Override
    public void onClickClose() {
        DringWaterTipsSettingActivity.startActivity(fragment.mContext);
    }
}
