/*
 * Error callback for the description update: it hides the load dialog, then shows the error as a
 * toast. It uses the APIException's own message field when the error is one, and getMessage()
 * otherwise.
 */
package app.callback;

import com.weltario.water.activity.user.UpdateDesActivity;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

public final class UpdateDesErrorConsumer implements Consumer {

    public final UpdateDesActivity activity;

    public UpdateDesErrorConsumer(UpdateDesActivity activity) {
        this.activity = activity;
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
