package listener;

import com.weltario.water.diy.activity.DormeTroActivity;

import dialog.ConfirmPopup;

import task.ActivityTask;

/**
 * Agreeing to the export explanation asks for storage permission, then exports in the background.
 */
public final class ExportPermissionConfirmListener implements ConfirmPopup.OnActionListener {
    public final DormeTroActivity activity;

    public ExportPermissionConfirmListener(DormeTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        DormeTroActivity.requestStoragePermission(activity, () -> {
            activity.showLoadDialog("正在导出...");
            new Thread(new ActivityTask(activity, ActivityTask.MODE_EXPORT)).start();
        });
    }
}
