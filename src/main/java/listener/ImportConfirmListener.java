/*
 * Confirmation handler that, on agreement, first shows a loading dialog and then runs an
 * ActivityTask for the chosen URI, with the argument 1, on a new background thread; denial does
 * nothing.
 */
package listener;

import android.net.Uri;

import com.weltario.water.diy.activity.DormeTroActivity;

import dialog.ConfirmPopup;

import task.ActivityTask;

public final class ImportConfirmListener implements ConfirmPopup.OnActionListener {
    public final DormeTroActivity activity;
    public final Uri uri;

    public ImportConfirmListener(DormeTroActivity dormeTroActivity, Uri uri) {
        this.activity = dormeTroActivity;
        this.uri = uri;
    }

    @Override
    public final void onDeny() {
    }

    @Override
    public final void onAgree() {
        this.activity.showLoadDialog("正在导入...");
        new Thread(new ActivityTask(this.activity, this.uri, 1)).start();
    }
}
