/*
 * Handles the two buttons of a confirm dialog on the account security screen. Confirming sends the
 * account cancellation request on an IO thread and handles the result on the main thread: success
 * logs out to the splash screen, and failure shows the error as a toast. Cancelling does nothing.
 * The subscription is added to the activity's mSubscriptions, alongside the activity's other
 * subscriptions.
 */
package app.callback;

import app.store.AppDataStore;

import com.weltario.water.activity.user.AccountSecurityActivity;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import widget.ToastUtils;

public final class CancelAccountDialogListener implements DoubleTipsDialogView.DoubleTipsListener {

    /**
     * Host screen. It supplies the load dialog, the subscription container and the context used
     * for toasts and logout.
     */
    public final AccountSecurityActivity activity;

    public CancelAccountDialogListener(AccountSecurityActivity accountCancellationActivity) {
        this.activity = accountCancellationActivity;
    }

    @Override
    public void onConfirm() {
        // Shown before the request and hidden in both the success and the error consumer, so it is
        // dismissed however the request ends.
        this.activity.showLoadDialog();
        this.activity.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().cancellation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                activity.hideLoadDialog();
                AppDataStore.StoreHolder.INSTANCE.logoutToSplash(activity.mContext);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                activity.hideLoadDialog();
                // An APIException carries its own message field; any other throwable falls back to
                // getMessage().
                if (e instanceof ESRetrofitUtil.APIException) {
                    ToastUtils.showToast(activity.mContext, ((ESRetrofitUtil.APIException) e).message, false);
                } else {
                    ToastUtils.showToast(activity.mContext, e.getMessage(), false);
                }
            }
        }));
    }

    /**
     * Dismissing the dialog sends no request and leaves the account as it is.
     */
    @Override
    public void onCancel() {

    }
}
