/*
 * Binds the six views of FindPwdActivity from the layout into its fields. It attaches debouncing
 * click listeners to the get-code and submit labels, and both forward to onClicked. The two
 * clickable views are also kept here, so unbind can detach their listeners after clearing the
 * activity's fields; a second unbind throws.
 */
package com.weltario.water.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  public FindPwdActivity target;

  public View getCodeView;

  public View loginView;

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The get-code label is both a field and a click target, so it is found once and then cast,
    // not looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'getCodeTv' and method 'onClicked'");
    target.getCodeTv = Utils.castView(view, R.id.tv_get_code, "field 'getCodeTv'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new GetCodeClickListener(target));
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etSurePwd = Utils.findRequiredViewAsType(source, R.id.et_sure_pwd, "field 'etSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new LoginClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    FindPwdActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.getCodeTv = null;
    target.etNewPwd = null;
    target.etSurePwd = null;
    target.tvLogin = null;

    // The listeners hold the activity, so detaching them releases it from the views.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
