/*
 * Dismisses the edit dialog without reading any of its fields, so the category keeps its stored
 * values.
 */
package listener;

import android.app.Dialog;
import android.view.View;

/**
 * "取消" of the category edit dialog: closes it.
 */
public final class EditDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public EditDialogCancelListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
