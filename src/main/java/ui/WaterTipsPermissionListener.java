/*
 * Handles the two buttons of the calendar notice over the records screen. Confirming asks for
 * calendar read and write access. When that request emits, it takes the same path as closing: open
 * the water settings for the app's stored drinking plan if there is one, otherwise the first-time
 * tip setup screen.
 */
package ui;

import android.Manifest;

import com.weltario.water.MApp;
import com.weltario.water.activity.water.DringWaterTipsSettingActivity;
import com.weltario.water.activity.water.WaterSettingActivity;
import com.weltario.water.activity.water.WaterTipsActivity;
import com.weltario.water.widget.dialog.WaterPermissionTipDialogView;

import permission.PermissionRequester;

/** After the calendar notice on the records screen: ask for the calendar, then open the settings. */
public final class WaterTipsPermissionListener implements WaterPermissionTipDialogView.PermissionTipListener {

    public final WaterTipsActivity activity;

    public WaterTipsPermissionListener(WaterTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        new PermissionRequester(activity)
                .request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(granted -> onClickClose());
    }

    @Override
    public void onClickClose() {
        if (MApp.getInstance().getDringWaterInfo() != null) {
            WaterSettingActivity.startActivity(activity, MApp.getInstance().getDringWaterInfo());
        } else {
            DringWaterTipsSettingActivity.startActivity(activity);
        }
    }
}
