/*
 * Error callback for requests made from UserSetActivity. It hides the load dialog and toasts
 * either the APIException message field or getMessage() for any other throwable.
 */
package app.callback;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.activity.user.UserSetActivity;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

public final class UserSetErrorConsumer implements Consumer {

    public final UserSetActivity activity;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        activity.hideLoadDialog();
        // The dialog is hidden before the toast, so the toast appears after the loading state has
        // cleared, whichever branch runs.
        if (error instanceof ESRetrofitUtil.APIException) {
            BaseActivity activity = this.activity;
            int defaultCode = UserSetActivity.defaultCode;
            ToastUtils.showToast(activity.mContext, ((ESRetrofitUtil.APIException) error).message, false);
        } else {
            BaseActivity activity = this.activity;
            int defaultCode = UserSetActivity.defaultCode;
            ToastUtils.showToast(activity.mContext, error.getMessage(), false);
        }
    }

    public UserSetErrorConsumer(UserSetActivity activity) {
        super();
        this.activity = activity;
    }
}
