package callback;

import cn.valbefen.lib.utils.JsonUtils;

import com.weltario.water.activity.user.UserSetActivity;
import com.weltario.water.entity.UserInfo;

import app.store.AppPreferences;

import io.reactivex.functions.Consumer;

/**
 * The settings screen's profile load: caches the user info and shows it.
 */
public final class UserInfoLoadConsumer implements Consumer<UserInfo> {
    public final UserSetActivity activity;

    public UserInfoLoadConsumer(UserSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(UserInfo userInfo) {
        activity.hideLoadDialog();
        AppPreferences.getInstance().putString("KEY_USER_INFO", JsonUtils.toJsonString(userInfo));
        activity.refreshUserInfo();
    }
}
