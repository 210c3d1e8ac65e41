/*
 * Lets a user edit their nickname. initData prefills the box from the stored user. save sends the
 * trimmed nickname through updateCustomerInfo together with the stored user's avatarUrl and
 * noticeFlag, so those two values go to the server as they are stored. The outcome goes to
 * UpdateNameSuccessConsumer or UpdateNameErrorConsumer, both built with this activity.
 */
package com.weltario.water.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import app.callback.UpdateNameErrorConsumer;
import app.callback.UpdateNameSuccessConsumer;
import app.helper.StatusBarUtil;
import app.store.AppDataStore;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import navigation.ActivityNavigator;
/**
 * Edits the nickname (members only, see UserSetActivity) through updateCustomerInfo.
 */
public class UpdateNameActivity extends BaseActivity {
    public String nickname;
    public EditText etContent;

    public static void startActivity(Context context) {
        ActivityNavigator.start(context, UpdateNameActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_update_name;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    @Override
    public void initData() {
        UserInfo user = AppDataStore.StoreHolder.INSTANCE.getUserInfo();
        if (user != null) {
            etContent.setText(user.nickname);
        }
    }

    public void save() {
        nickname = etContent.getText().toString().trim();
        // Read again at save time rather than kept from initData, so the avatar and notice flag
        // sent are the ones stored at that moment.
        UserInfo user = AppDataStore.StoreHolder.INSTANCE.getUserInfo();
        showLoadDialog();
        // noticeFlag is sent as its string form through String.valueOf, whatever its stored type.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .updateCustomerInfo(user.avatarUrl, nickname, String.valueOf(user.noticeFlag))
                .subscribe(new UpdateNameSuccessConsumer(this), new UpdateNameErrorConsumer(this)));
    }
}
