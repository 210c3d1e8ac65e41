/*
 * Shows a centered login prompt that reports its closing to an optional OnCloseListener. The popup
 * library's own dismissal is turned off, so the prompt leaves only through login, the close button
 * or the back key handled in onKeyDown. Close and back dismiss and then notify the listener; a
 * successful login dismisses without notifying.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.water.R;

import app.helper.LoginMemberHelper;
import popup.CenterPopupMarker;

/**
 * 自定义弹窗 - 提示绑定登录弹窗
 */
public class TipLoginDialogView extends CenterPopupMarker implements View.OnClickListener {

    public OnCloseListener onCloseListener;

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
                // If checkLoginOrRedirect returns false the prompt stays open; only a true result
                // goes on to dismiss it.
                if (!LoginMemberHelper.checkLoginOrRedirect(null)) return;
                dismiss();
                break;
            case R.id.btnClose:
                dismiss();
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                }
                break;
        }
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back here in place of the disabled dismissOnBackPressed, making
        // back act like the close button. Other keys go to the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            dismiss();
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_tip_login;
    }

    public void setOnClickFinishListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }

    protected TipLoginDialogView(Context context) {
        super(context);
    }

    public interface OnCloseListener {
        void onClose();
    }
}
