/*
 * Success callback for the description update. It hides the load dialog and saves the activity's
 * description under DES in AppPreferences. It also saves the returned UserInfo as JSON when one is
 * present, then closes the screen.
 */
package app.callback;

import cn.valbefen.lib.utils.JsonUtils;

import app.store.AppPreferences;

import com.weltario.water.activity.user.UpdateDesActivity;
import com.weltario.water.entity.UserInfo;

import io.reactivex.functions.Consumer;

public final class UpdateDesSuccessConsumer implements Consumer {

    public final UpdateDesActivity activity;

    public UpdateDesSuccessConsumer(UpdateDesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        UserInfo userInfo = (UserInfo) o;
        this.activity.hideLoadDialog();
        AppPreferences.getInstance().putString("DES", this.activity.description);
        // A null response still keeps the new description; only the cached user JSON is left as it
        // was.
        if (userInfo != null) {
            AppPreferences.getInstance().putString("KEY_USER_INFO", JsonUtils.toJsonString(userInfo));
        }
        this.activity.finish();
    }
}
