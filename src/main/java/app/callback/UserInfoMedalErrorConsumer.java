/*
 * Error callback for the medal list request on UserInfoActivity. It hides the load dialog and
 * toasts the APIException message or getMessage(). It also sets the medal views from whatever
 * activity.medalList already holds.
 */
package app.callback;

import android.view.View;

import com.weltario.water.activity.user.UserInfoActivity;
import com.weltario.water.net.ESRetrofitUtil;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

public final class UserInfoMedalErrorConsumer implements Consumer {

    public final UserInfoActivity activity;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        activity.hideLoadDialog();
        // Visibility is still updated on failure. With size 0 it hides hsvHasMedal and shows
        // tvNoHasMedal, while medals loaded earlier stay visible.
        activity.hsvHasMedal.setVisibility(activity.medalList.size() > 0 ? View.VISIBLE : View.GONE);
        activity.tvNoHasMedal.setVisibility(activity.medalList.size() > 0 ? View.GONE : View.VISIBLE);
        if (error instanceof ESRetrofitUtil.APIException) {
            ToastUtils.showToast(activity.mContext, ((ESRetrofitUtil.APIException) error).message, false);
        } else {
            ToastUtils.showToast(activity.mContext, error.getMessage(), false);
        }
    }

    public UserInfoMedalErrorConsumer(UserInfoActivity activity) {
        super();
        this.activity = activity;
    }
}
