/*
 * Error callback for loading the user profile: it hides the load dialog, then shows the error as a
 * toast. It uses the APIException's own message field when the error is one, and getMessage()
 * otherwise.
 */
package app.callback;

import com.weltario.water.activity.user.UserInfoActivity;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

public final class UserInfoErrorConsumer implements Consumer {

    public final UserInfoActivity activity;

    public UserInfoErrorConsumer(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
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
