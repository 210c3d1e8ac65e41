/*
 * Shows a centered login prompt that the popup library will not close on its own, on back press or
 * on an outside touch. It closes only through its two buttons, whose clicks ButterKnife.bind
 * delivers to onClick.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.water.R;

import app.helper.LoginMemberHelper;
import popup.CenterPopupMarker;

/**
 * 自定义弹窗 - 绑定登录弹窗
 */
public class StaticTipLoginDialogView extends CenterPopupMarker implements View.OnClickListener {

    @Override
    public final void onCreate() {
        popupConfig.autoDismiss = false;
        popupConfig.dismissOnBackPressed = false;
        popupConfig.dismissOnTouchOutside = false;
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnLogin, R.id.btnClose})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                // There is no break here. When checkLoginOrRedirect returns true, control falls
                // into the close case and dismisses. When it returns false, the prompt stays open.
                if (!LoginMemberHelper.checkLoginOrRedirect(null)) return;
            case R.id.btnClose:
                dismiss();
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_static_tip_login;
    }

    protected StaticTipLoginDialogView(Context context) {
        super(context);
    }
}
