/*
 * Success path of the settings screen's profile request: it hides the dialog, stores the profile
 * as Gson JSON in AppPreferences, then calls refreshUserInfo.
 */
package callback;

import app.store.AppPreferences;

import cn.valbefen.lib.utils.JsonUtils;

import com.weltario.water.activity.user.UserSetActivity;
import com.weltario.water.entity.UserInfo;

import io.reactivex.functions.Consumer;

/**
 * Caches the loaded profile under KEY_USER_INFO and shows it on the settings screen.
 */
public final class UserInfoLoadConsumer implements Consumer<UserInfo> {
    public final UserSetActivity activity;

    public UserInfoLoadConsumer(UserSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(UserInfo userInfo) {
        activity.hideLoadDialog();
        // The cache is written before refreshUserInfo runs; a null profile is stored as the JSON
        // text "null".
        AppPreferences.getInstance().putString("KEY_USER_INFO", JsonUtils.toJsonString(userInfo));
        activity.refreshUserInfo();
    }
}
