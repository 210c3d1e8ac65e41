/*
 * Dismisses the given dialog and does nothing else, so the category stays as stored and no delete
 * happens.
 */
package listener;

import android.app.Dialog;
import android.view.View;

/**
 * "取消" of the category delete dialog: closes it.
 */
public final class DeleteDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DeleteDialogCancelListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
