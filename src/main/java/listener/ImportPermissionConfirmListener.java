package listener;

import com.weltario.water.diy.activity.DormeTroActivity;

import dialog.ConfirmPopup;

/**
 * Agreeing to the import explanation asks for storage permission, then opens the file picker.
 */
public final class ImportPermissionConfirmListener implements ConfirmPopup.OnActionListener {
    public final DormeTroActivity activity;

    public ImportPermissionConfirmListener(DormeTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        DormeTroActivity.requestStoragePermission(activity, activity::openFilePicker);
    }
}
