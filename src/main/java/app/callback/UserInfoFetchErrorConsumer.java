/*
 * Error callback for a UserInfoActivity request. It hides the load dialog, then toasts the failure
 * text. An APIException supplies its message field; any other throwable uses getMessage(), which
 * Throwable allows to be null.
 */
package app.callback;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.activity.user.UserInfoActivity;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

public final class UserInfoFetchErrorConsumer implements Consumer {

    public final UserInfoActivity activity;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        activity.hideLoadDialog();
        // The instanceof check comes before the cast, so only a real APIException is read through
        // its message field and nothing else can throw ClassCastException here.
        if (error instanceof ESRetrofitUtil.APIException) {
            BaseActivity activity = this.activity;
            int defaultCode = UserInfoActivity.defaultCode;
            ToastUtils.showToast(activity.mContext, ((ESRetrofitUtil.APIException) error).message, false);
        } else {
            BaseActivity activity = this.activity;
            int defaultCode = UserInfoActivity.defaultCode;
            ToastUtils.showToast(activity.mContext, error.getMessage(), false);
        }

    }

    public UserInfoFetchErrorConsumer(UserInfoActivity activity) {
        super();
        this.activity = activity;
    }
}
