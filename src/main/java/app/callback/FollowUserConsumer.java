/*
 * Runs after a follow request succeeds on UserInfoActivity. It hides the load dialog and the
 * follow button and shows a toast. It then reloads the followed user's profile through
 * getOtherCustomerInfo and refills the header views from the result. That reload subscription is
 * added to mSubscriptions. Its error path hides the dialog again and toasts either the
 * APIException message or getMessage().
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.utils.ToastUtil;

import com.weltario.water.R;
import com.weltario.water.activity.user.UserInfoActivity;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

public final class FollowUserConsumer implements Consumer<Object> {
    public final UserInfoActivity activity;
    public final String userId;

    @Override
    public void accept(Object value) {
        // The userId given at construction is the user just followed, and it is the id that gets
        // refetched.
        String followedUserId = userId;
        activity.hideLoadDialog();
        // The button is hidden right away. Later, the refreshed isFocus sets it again, making it
        // VISIBLE only if the server reports that the user is not followed.
        activity.tvFocus.setVisibility(View.GONE);
        ToastUtil.showMidleToast("关注成功");
        activity.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOtherCustomerInfo(followedUserId).subscribe(new Consumer() {
            public void accept(Object o) {
                UserInfo it = (UserInfo) o;
                activity.userInfo = it;
                activity.tvName.setText(it.nickname);
                // Age is shown as the number followed by a years suffix, e.g. 25 becomes "25岁".
                activity.tvAge.setText(it.age + "岁");
                // A null or empty city shows the fixed fallback label instead.
                activity.tvLocation.setText(TextUtils.isEmpty(it.city) ? "未知" : it.city);
                activity.tvLikeNumber.setText(String.valueOf(it.likeCount));
                activity.tvFocusNumber.setText(String.valueOf(it.focusCount));
                activity.tvFansNumber.setText(String.valueOf(it.fansCount));
                activity.tvFocus.setVisibility(it.isFocus ? View.GONE : View.VISIBLE);
                // Gender "1" picks the male icon. Any other value, including null, picks the
                // female icon, because "1".equals(null) is false.
                activity.ivGender.setImageResource("1".equals(it.gender) ? R.mipmap.ic_male : R.mipmap.ic_female);
            }
        }, new Consumer() {
            public final void accept(Object o) {
                Throwable error = (Throwable) o;
                activity.hideLoadDialog();
                if (error instanceof ESRetrofitUtil.APIException) {
                    BaseActivity baseActivity = activity;
                    int defaultCode = UserInfoActivity.defaultCode;
                    ToastUtils.showToast(baseActivity.mContext, ((ESRetrofitUtil.APIException) error).message, false);
                } else {
                    BaseActivity baseActivity = activity;
                    int defaultCode = UserInfoActivity.defaultCode;
                    ToastUtils.showToast(baseActivity.mContext, error.getMessage(), false);
                }

            }
        }));
    }

    public FollowUserConsumer(UserInfoActivity activity, String userId) {
        super();
        this.activity = activity;
        this.userId = userId;
    }

}
