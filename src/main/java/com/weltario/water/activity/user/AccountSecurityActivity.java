/*
 * Shows the signed-in user's phone number and offers account cancellation. initView wires tv_back
 * to finish. It wires tv_save to a centred DoubleTipsDialogView whose submit listener is a
 * CancelAccountDialogListener holding this activity. initData fills tv_phone from the user kept in
 * AppDataStore.
 */
package com.weltario.water.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.callback.CancelAccountDialogListener;
import app.helper.StatusBarUtil;
import app.store.AppDataStore;

import cn.valbefen.lib.act.BaseActivity;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.R;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;

import navigation.ActivityNavigator;
import popup.PopupConfig;

/**
 * Account security: the bound phone and account cancellation (confirmed in a dialog, then
 * CancelAccountDialogListener).
 */
public class AccountSecurityActivity extends BaseActivity {
    public static void startActivity(Context context) {
        ActivityNavigator.start(context, AccountSecurityActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // A fresh dialog and PopupConfig are built on every tap, so nothing carries over from an
        // earlier dialog. PopupType.Center shows the popup in the middle of the screen.
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            DoubleTipsDialogView dialog = new DoubleTipsDialogView(mContext, "注销后账号数据将被删除，确定注销吗？");
            dialog.setOnClickSubmitListener(new CancelAccountDialogListener(this));
            PopupConfig config = new PopupConfig();
            config.popupType = PopupType.Center;
            dialog.popupConfig = config;
            dialog.show();
        });
    }

    @Override
    public void initData() {
        UserInfo user = AppDataStore.StoreHolder.INSTANCE.getUserInfo();
        // With no stored user the phone row keeps whatever text the layout gives it.
        if (user != null) {
            ((TextView) findViewById(R.id.tv_phone)).setText("手机号：" + user.phone);
        }
    }
}
