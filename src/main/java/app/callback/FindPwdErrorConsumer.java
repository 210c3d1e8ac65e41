/*
 * Error callback for the password-recovery screen: it ends the activity's countdown timer, then
 * shows the error as a toast.
 */
package app.callback;

import com.weltario.water.activity.user.FindPwdActivity;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

public final class FindPwdErrorConsumer implements Consumer {

    public final FindPwdActivity activity;

    public FindPwdErrorConsumer(FindPwdActivity findPwdActivity) {
        this.activity = findPwdActivity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable e = (Throwable) throwable;
        // Runs the timer's finish step before the toast; FindPwdCountdownConsumer is the
        // success-side counterpart that calls startCount.
        this.activity.countdownTimer.onFinish();
        // An APIException carries its own message field; other errors use getMessage().
        if (e instanceof ESRetrofitUtil.APIException) {
            ToastUtils.showToast(this.activity.mContext, ((ESRetrofitUtil.APIException) e).message, false);
        } else {
            ToastUtils.showToast(this.activity.mContext, e.getMessage(), false);
        }
    }
}
