package callback;

import com.weltario.water.activity.user.UserSetActivity;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;

import app.store.AppDataStore;

/**
 * The settings screen's logout confirmation: confirming clears the user's data and starts again
 * from the splash; cancelling keeps everything.
 */
public final class ConfirmListener implements DoubleTipsDialogView.DoubleTipsListener {
    public final UserSetActivity activity;

    public ConfirmListener(UserSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AppDataStore.StoreHolder.INSTANCE.logoutToSplash(activity.mContext);
    }

    @Override
    public void onCancel() {
    }
}
