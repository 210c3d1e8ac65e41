/*
 * A popup that offers three choices and stays open until one of them closes it. The first choice
 * dismisses the popup. Pay dismisses it, then reaches through the listener to the owning screen to
 * tick its checkbox and start a payment for the configured amount. The agreement link opens a web
 * page and leaves the popup showing. The listener must be set with setOnClickSubmitListener before
 * the popup is shown.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.water.activity.user.MemberActivity;
import com.weltario.water.activity.user.MemberTipsCallback;
import com.weltario.water.activity.user.WebYXActivity;

import java.util.Objects;

import popup.BaseDialogView;

public class TipsMemberDialogView extends BaseDialogView implements View.OnClickListener {

    public Context context;
    public OnSubmitListener listener;

    public TipsMemberDialogView(@NonNull Context context) {
        super(context);
        this.context=context;
    }


    @Override
    public void onCreate() {
        // popup options off, then bind views
        popupConfig.autoDismiss = false;
        // Auto dismiss and the shadow background are turned off before ButterKnife.bind, which
        // connects the three clickable views to onClick.
        popupConfig.hasShadowBg = false;
        ButterKnife.bind(this);
    }

    @Override
    public int getImplLayoutId() {
        return 2131493520;
    }

    /**
     * These ids must match the views wired in the binding class, otherwise a click arrives with an
     * id that no case here handles.
     */
    @OnClick({2131298652, 2131298653, 2131298656})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131298652:
                dismiss();
                // Throws NullPointerException when no listener was set, after dismiss() has
                // already run.
                Objects.requireNonNull(listener);
                break;
            case 2131298653: {
                dismiss();
                // ticks the box and starts payment for the chosen item's price
                MemberTipsCallback callback = (MemberTipsCallback) listener;
                callback.owner.this$0.checkBox.setChecked(true);
                // The amount goes through String.valueOf and then Double.parseDouble, so a money
                // value of 30 becomes "30" and then 30.0. Text that is not a number throws
                // NumberFormatException.
                MemberActivity.requestRewardMore(callback.owner.this$0, Double.parseDouble(String.valueOf(callback.config.money)), callback.owner.this$0.payType);
                break;
            }
            case 2131298656://会员协议
                WebYXActivity.startActivity(context,"会员服务协议","http://www.app-host.example/app/member.html");
                break;
        }
    }


    /**
     * Stores the callback that pay later casts; calling it again replaces the earlier one.
     */
    public void setOnClickSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitListener {
    }
}
