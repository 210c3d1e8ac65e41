/*
 * Applies a fresh UserInfo on UserSetActivity. It stores the object as JSON under KEY_USER_INFO
 * and loads avatarUrl into civHeadImg, using the default face as both placeholder and error image.
 * It then posts the object on RxBus under USER_DATA_UPDATE and finally hides the load dialog.
 */
package app.callback;

import com.hwangjr.rxbus.RxBus;
import android.text.TextUtils;

import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.utils.JsonUtils;

import com.weltario.water.R;
import com.weltario.water.activity.user.UserSetActivity;
import com.weltario.water.entity.UserInfo;

import io.reactivex.functions.Consumer;

import app.store.AppPreferences;

public final class UserInfoUpdateConsumer implements Consumer {

    public final UserSetActivity activity;

    @Override
    public void accept(Object value) {
        UserInfo userInfo = (UserInfo) value;
        if (userInfo != null) {
            AppPreferences.getInstance().putString("KEY_USER_INFO", JsonUtils.toJsonString(userInfo));
        }

        activity.avatarUrl = userInfo.avatarUrl;
        // A null or empty avatarUrl skips the image loader and sets the default face directly.
        if (!TextUtils.isEmpty(activity.avatarUrl)) {
            CommonImageLoader.getInstance().load(activity.avatarUrl).placeholder(R.mipmap.ic_drawer_login_no_face).error(R.mipmap.ic_drawer_login_no_face).into(this.activity.civHeadImg);
        } else {
            this.activity.civHeadImg.setImageResource(R.mipmap.ic_drawer_login_no_face);
        }

        // Subscribers to the USER_DATA_UPDATE tag receive the same UserInfo instance that was
        // saved above.
        RxBus.get().post("USER_DATA_UPDATE", userInfo);
        activity.hideLoadDialog();
    }

    public UserInfoUpdateConsumer(UserSetActivity activity) {
        super();
        this.activity = activity;
    }
}
