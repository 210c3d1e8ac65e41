/*
 * Binds WXLoginActivity to its layout in the ButterKnife pattern: the constructor looks up the
 * password checkbox and five clickable views in the source view, giving each view its own
 * debounced listener that forwards to the activity's onClicked. The five view references are kept
 * so unbind can later detach every listener and drop every reference. Bind once per layout and
 * unbind once, since a second unbind throws.
 */
package com.weltario.water.activity.user;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.weltario.water.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WXLoginActivity_ViewBinding  implements Unbinder {
    public WXLoginActivity target;

    public View regView;
    public View otherTelView;
    public View forgotPwdView;
    public View wechatView;
    public View otherPwdView;

    @UiThread
    public WXLoginActivity_ViewBinding(WXLoginActivity target, View source) {
        this.target = target;

        // Each findRequired lookup throws if its id is absent from the layout, naming the field or
        // method in the message, so a layout change fails at bind time rather than at first use.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_show_pwd, "field 'checkBox'", CheckBox.class);
        regView = Utils.findRequiredView(source, R.id.tv_reg, "method 'onClicked'");
        regView.setOnClickListener(new LoginFirstClickListener(target));
        otherTelView = Utils.findRequiredView(source, R.id.tv_other_tel, "method 'onClicked'");
        otherTelView.setOnClickListener(new LoginSecondClickListener(target));
        forgotPwdView = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "method 'onClicked'");
        forgotPwdView.setOnClickListener(new LoginThirdClickListener(target));
        wechatView = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onClicked'");
        wechatView.setOnClickListener(new LoginFourthClickListener(target));
        otherPwdView = Utils.findRequiredView(source, R.id.tv_other_pwd, "method 'onClicked'");
        otherPwdView.setOnClickListener(new LoginFifthClickListener(target));
    }

    @CallSuper
    @Override
    public final void unbind() {
        WXLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest so a repeat call trips the null check above.
        this.target = null;

        target.checkBox = null;

        // Removing the listener first stops the view from still holding the activity through it.
        regView.setOnClickListener(null);
        regView = null;
        otherTelView.setOnClickListener(null);
        otherTelView = null;
        forgotPwdView.setOnClickListener(null);
        forgotPwdView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        otherPwdView.setOnClickListener(null);
        otherPwdView = null;
    }
}
