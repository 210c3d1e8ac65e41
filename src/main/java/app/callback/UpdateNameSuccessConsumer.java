/*
 * Success callback for the nickname update. It hides the load dialog and stores the activity's
 * nickname under NICKNAME. It caches the returned UserInfo as JSON when present, then posts
 * USER_DATA_UPDATE on RxBus and closes the screen.
 */
package app.callback;

import com.hwangjr.rxbus.RxBus;
import cn.valbefen.lib.utils.JsonUtils;


import app.store.AppPreferences;

import com.weltario.water.activity.user.UpdateNameActivity;
import com.weltario.water.entity.UserInfo;

import io.reactivex.functions.Consumer;

public final class UpdateNameSuccessConsumer implements Consumer {

    public final UpdateNameActivity activity;

    public UpdateNameSuccessConsumer(UpdateNameActivity updateNameActivity) {
        this.activity = updateNameActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        UserInfo userInfo = (UserInfo) o;
        this.activity.hideLoadDialog();
        AppPreferences.getInstance().putString("NICKNAME", this.activity.nickname);
        if (userInfo != null) {
            AppPreferences.getInstance().putString("KEY_USER_INFO", JsonUtils.toJsonString(userInfo));
        }
        // Runs whether or not userInfo is null, so the event payload can be null.
        RxBus.get().post("USER_DATA_UPDATE", userInfo);
        this.activity.finish();
    }
}
