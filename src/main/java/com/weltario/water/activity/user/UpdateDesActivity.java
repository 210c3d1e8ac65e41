/*
 * Lets a user edit their profile description. initData fills the text box from the stored user.
 * save sends the trimmed text through changeDes with the load dialog showing. It hands the outcome
 * to UpdateDesSuccessConsumer or UpdateDesErrorConsumer, both built with this activity, and adds
 * the subscription to mSubscriptions.
 */
package com.weltario.water.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import app.callback.UpdateDesErrorConsumer;
import app.callback.UpdateDesSuccessConsumer;
import app.helper.StatusBarUtil;
import app.store.AppDataStore;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import navigation.ActivityNavigator;

/**
 * Edits the profile description (members only, see UserSetActivity) through changeDes.
 */
public class UpdateDesActivity extends BaseActivity {
    /**
     * Set only by save, to the trimmed text it submits.
     */
    public String description;
    public EditText etContent;

    public static void startActivity(Context context) {
        ActivityNavigator.start(context, UpdateDesActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_update_des;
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
            etContent.setText(user.des);
        }
    }

    public void save() {
        // Trimming means an entry of only spaces is sent as an empty string.
        description = etContent.getText().toString().trim();
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().changeDes(description)
                .subscribe(new UpdateDesSuccessConsumer(this), new UpdateDesErrorConsumer(this)));
    }
}
