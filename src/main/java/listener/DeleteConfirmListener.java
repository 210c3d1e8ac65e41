/*
 * Deletes the activity's current category through the activity's database. It then dismisses the
 * dialog, shows a short toast and finishes the activity, so the user returns to the screen below
 * without the deleted category.
 */
package listener;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.weltario.water.diy.activity.DiyCategoryDetailActivity;

/**
 * "删除" of the category delete dialog: removes the category and closes its screen.
 */
public final class DeleteConfirmListener implements View.OnClickListener {
    public final DiyCategoryDetailActivity activity;
    public final Dialog dialog;

    public DeleteConfirmListener(DiyCategoryDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.database.categoryDao().delete(activity.category);
        dialog.dismiss();
        Toast.makeText(activity, "已删除", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
