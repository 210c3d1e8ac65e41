package callback;

import app.store.AppDataStore;

import com.weltario.water.activity.user.UserSetActivity;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;

/**
 * Logout confirmed on the settings screen: clears the account and opens the login screen.
 */
public final class ConfirmListener implements DoubleTipsDialogView.DoubleTipsListener {
    public final UserSetActivity activity;

    public ConfirmListener(UserSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AppDataStore.StoreHolder.INSTANCE.logoutToLogin(activity.mContext);
    }

    @Override
    public void onCancel() {
    }
}
