/*
 * A popup asking the user to accept the user agreement and privacy policy. Clicks come through the
 * binding class into onClick: confirm and cancel close the popup and report the choice to an
 * OnPermissionListener, while two links open the agreement pages in a web screen. Back presses and
 * outside touches keep their defaults here, and only auto dismiss and the shadow background are
 * turned off.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.water.activity.user.WebYXActivity;

import popup.BaseDialogView;

/**
 * 显示用户协议和隐私弹窗
 */

public class TipsPermissionDialogView extends BaseDialogView implements View.OnClickListener{

    public Context context;

    public TipsPermissionDialogView(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    /**
     * It must be set through setOnClickSubmitListener before confirm or cancel is clicked. While
     * it is still null, those clicks close the popup and then throw NullPointerException.
     */
    public OnPermissionListener listener;

    @Override
    public void onCreate() {
        // popup options off, then bind views
        popupConfig.autoDismiss = false;
        popupConfig.hasShadowBg = false;
        ButterKnife.bind(this);
    }

    /**
     * The four ids correspond, in order, to the btnSure, btnCancel, webUser and webPrivacy views
     * bound in the binding class.
     */
    @OnClick({2131298682, 2131298683, 2131298684, 2131298685})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm and cancel call dismiss() and then the listener. The two agreement links skip dismiss()
            // and only start a web page.
            case 2131298682:
                dismiss();
                // dismiss() runs first, so the popup is already closing when onConfirm starts
                // other work.
                listener.onConfirm();
                break;
            case 2131298683:
                dismiss();
                listener.onCancel();
                break;
            case 2131298684://用户协议
                WebYXActivity.startActivity(context,"用户协议","http://www.app-host.example/app/wateruserAgreement.html");
                break;
            case 2131298685://隐私协议
                WebYXActivity.startActivity(context,"隐私策略","http://www.app-host.example/app/waterprivacy.html");
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return 2131493521;
    }

    /**
     * Replaces any earlier listener. Only the last one set receives onConfirm or onCancel.
     */
    public void setOnClickSubmitListener(OnPermissionListener listener) {
        this.listener = listener;
    }

    /**
     * Exactly one of these is called per confirm or cancel click, each after dismiss().
     */
    public interface OnPermissionListener {
        void onConfirm();
        void onCancel();
    }
}
