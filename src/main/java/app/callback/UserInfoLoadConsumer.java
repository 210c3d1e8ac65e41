/*
 * Fills the user profile screen from a loaded UserInfo. It stores the object on the activity and
 * loads the avatar or a default image. It then writes the name, description, age, city, counters,
 * follow button visibility and gender icon into the activity's views.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import cn.valbefen.lib.imageloader.CommonImageLoader;

import com.weltario.water.R;
import com.weltario.water.activity.user.UserInfoActivity;
import com.weltario.water.entity.UserInfo;

import io.reactivex.functions.Consumer;

public final class UserInfoLoadConsumer implements Consumer {

    public final UserInfoActivity activity;

    public UserInfoLoadConsumer(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        UserInfo userInfo = (UserInfo) obj;
        this.activity.userInfo = userInfo;
        // An empty or null avatar URL skips the load and sets the default avatar directly; a
        // failed load also falls back to it through error().
        if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
            CommonImageLoader.getInstance().load(userInfo.avatarUrl).placeholder(R.mipmap.umeng_socialize_default_avatar).error(R.mipmap.umeng_socialize_default_avatar)
                    .into(this.activity.civHeadImg);
        } else {
            this.activity.civHeadImg.setImageResource(R.mipmap.umeng_socialize_default_avatar);
        }
        this.activity.tvName.setText(userInfo.nickname);
        this.activity.tvDes.setText(userInfo.des);
        // Age gets a years suffix, e.g. 25 is shown as 25岁.
        this.activity.tvAge.setText(userInfo.age+"岁");
        // An empty or null city shows a placeholder text instead.
        this.activity.tvLocation.setText(TextUtils.isEmpty(userInfo.city) ? "未知" : userInfo.city);
        this.activity.tvLikeNumber.setText(String.valueOf(userInfo.likeCount));
        this.activity.tvFocusNumber.setText(String.valueOf(userInfo.focusCount));
        this.activity.tvFansNumber.setText(String.valueOf(userInfo.fansCount));
        // The focus button is hidden when isFocus is true and shown otherwise.
        this.activity.tvFocus.setVisibility(userInfo.isFocus ? View.GONE :View.VISIBLE);
        // Gender "1" selects the male tag; any other value, null included, selects the female tag.
        this.activity.ivGender.setImageResource("1".equals(userInfo.gender) ? R.mipmap.tag_male : R.mipmap.tag_female);
    }
}
