/*
 * Error callback for the password-recovery request on FindPwdActivity. It ends the countdown
 * timer, then toasts the APIException message field, or getMessage() for any other throwable.
 */
package app.callback;

import com.weltario.water.activity.user.FindPwdActivity;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

public final class FindPwdResetErrorConsumer implements Consumer {

    public final FindPwdActivity activity;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        // onFinish is called directly, so the timer's end handling runs at once on failure instead
        // of when the countdown runs out.
        activity.countdownTimer.onFinish();
        if (error instanceof ESRetrofitUtil.APIException) {
            ToastUtils.showToast(activity.mContext, ((ESRetrofitUtil.APIException) error).message, false);
        } else {
            ToastUtils.showToast(activity.mContext, error.getMessage(), false);
        }
    }

    public FindPwdResetErrorConsumer(FindPwdActivity activity) {
        super();
        this.activity = activity;
    }
}
