/*
 * Binds LoginActivity's views and click handlers: the constructor looks up each required view in
 * source, assigns the activity's fields and attaches a debouncing listener that forwards to
 * onClicked, and unbind reverses this. The clickable views are kept in fields so that unbind can
 * detach their listeners.
 */
package com.weltario.water.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLogin;

  private View viewBack;

  private View viewPrivacy;

  private View viewWxLogin;

  private View viewFindPwd;

  private View viewUserAgreement;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view; the required-view lookups fail with the quoted
    // description when an id is missing from the layout.
    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.chekbox, "field 'checkBox'", CheckBox.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClicked'");
    // tvLogin needs both a field and a listener, so it is looked up once as a plain View and then
    // cast, instead of using findRequiredViewAsType.
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new TvLoginClickListener(target));
    view = Utils.findRequiredView(source, R.id.tvWxLogin, "field 'tvWxLogin' and method 'onClicked'");
    target.tvWxLogin = Utils.castView(view, R.id.tvWxLogin, "field 'tvWxLogin'", TextView.class);
    viewWxLogin = view;
    view.setOnClickListener(new TvWxLoginClickListener(target));
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_ccount, "field 'llAccount'", LinearLayout.class);
    // tv_tips, tv_privacy, tv_user_agreement and img_back have no field on the activity; only a
    // listener is set on each.
    view = Utils.findRequiredView(source, R.id.tv_tips, "method 'onClicked'");
    viewFindPwd = view;
    view.setOnClickListener(new FindPwdClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new PrivacyClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClicked'");
    viewUserAgreement = view;
    view.setOnClickListener(new UserAgreementClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClicked'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.etPhone = null;
    target.etPwd = null;
    target.tvLogin = null;
    target.tvWxLogin = null;
    target.llAccount = null;

    // Listeners are removed as well as references dropped, because each listener holds the
    // activity.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewFindPwd.setOnClickListener(null);
    viewFindPwd = null;
  }
}
