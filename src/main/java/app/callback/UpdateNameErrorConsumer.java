/*
 * Error callback for the nickname update: it hides the load dialog, then shows the error as a
 * toast. It uses the APIException's own message field when the error is one, and getMessage()
 * otherwise.
 */
package app.callback;

import com.weltario.water.activity.user.UpdateNameActivity;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

public final class UpdateNameErrorConsumer implements Consumer{

    public final UpdateNameActivity activity;

    public UpdateNameErrorConsumer(UpdateNameActivity updateNameActivity) {
        this.activity=updateNameActivity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable e = (Throwable) throwable;
        this.activity.hideLoadDialog();
        if (e instanceof ESRetrofitUtil.APIException) {
            ToastUtils.showToast(this.activity.mContext, ((ESRetrofitUtil.APIException) e).message, false);
        } else {
            ToastUtils.showToast(this.activity.mContext, e.getMessage(), false);
        }
    }
}
