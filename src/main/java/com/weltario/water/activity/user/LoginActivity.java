/*
 * Drives the login screen, where phone-and-password login and WeChat authorization both end in
 * onLoginSuccess. That method stores the returned user, token and login flag in AppPreferences,
 * opens MainActivity in a cleared task and sets the push alias. Both buttons first require the
 * agreement checkbox; if it is unticked, a TipsPermissionDialogView is shown whose cancel callback
 * ticks it and continues. The WeChat path is split in two: loginWithWechat sends the request with
 * a random state, and onWxCallBack checks that state before exchanging the code for a login.
 * onWxCallBack is registered on RxBus in initView and unregistered in onDestroy.
 */
package com.weltario.water.activity.user;

import util.DensityUtils;
import com.hwangjr.rxbus.RxBus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.ErrorIgnoreConsumer;
import app.callback.NoOpConsumer;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.utils.JsonUtils;
import cn.valbefen.lib.utils.PhoneNumberUtils;
import cn.valbefen.lib.utils.ToastUtil;
import cn.valbefen.lib.utils.system.Md5Encrypt;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lxj.xpopup.enums.PopupType;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.activity.MainActivity;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.net.req.LoginRequest;
import com.weltario.water.net.resp.LoginResp;
import com.weltario.water.widget.dialog.TipsPermissionDialogView;

import app.helper.LoginMemberHelper;
import app.helper.StatusBarUtil;
import navigation.ActivityNavigator;
import popup.CenterPopupMarker;
import popup.PopupConfig;
import app.store.AppPreferences;
import widget.ToastUtils;

import io.reactivex.functions.Consumer;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Locale;

// 登录界面
public class LoginActivity extends BaseActivity {
    @BindView(R.id.chekbox)
    CheckBox checkBox;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.ll_ccount)
    LinearLayout llAccount;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvWxLogin)
    TextView tvWxLogin;

    /**
     * Random state sent with the latest WeChat auth request; onWxCallBack accepts a response only
     * when its state equals this, then clears it so the same response cannot log in twice. Null
     * when no request is pending.
     */
    private String wxAuthState;

    /**
     * Static entry point so callers need not build the Intent themselves; the work is delegated to
     * ActivityNavigator.
     */
    public static void startActivity(Context context) {
        ActivityNavigator.startActivity(context, LoginActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_login_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        // Registration is what lets onWxCallBack receive WX_CALLBACK events; it is undone in
        // onDestroy, so each initView must be paired with a destroy.
        RxBus.get().register(this);

        // setCompoundDrawables draws nothing unless bounds are set, so the WeChat logo is given an
        // explicit 44dp square before being placed above the text.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_logo_wechat);
        drawable.setBounds(0, 0, DensityUtils.dp2px(44), DensityUtils.dp2px(44));
        tvWxLogin.setCompoundDrawables(null, drawable, null, null);

        // Both fields re-evaluate the login button on every edit, so it is enabled only while both
        // hold text.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Single handler for every clickable view on the screen; the ViewBinding class wires each of
     * these ids to a debouncing listener that calls here, so a new clickable id must be added in
     * both places.
     */
    @OnClick({R.id.tvLogin, R.id.tvWxLogin, R.id.tv_tips, R.id.tv_privacy, R.id.tv_user_agreement, R.id.img_back})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tips:
                Intent intent = new Intent(mContext, FindPwdActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.tvWxLogin:
                // With the agreement unticked, a tips dialog is shown instead of logging in; only
                // its onCancel callback ticks the box and starts the WeChat login, while onConfirm
                // leaves everything as it was.
                if (!checkBox.isChecked()) {
                    TipsPermissionDialogView tipsDialog = new TipsPermissionDialogView(mContext);
                    tipsDialog.setOnClickSubmitListener(new TipsPermissionDialogView.OnPermissionListener() {
                        @Override
                        public void onCancel() {
                            checkBox.setChecked(true);
                            loginWithWechat();
                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
                    PopupConfig popupConfig = new PopupConfig();
                    // The popup is centred when the dialog class implements CenterPopupMarker and
                    // slides from the bottom otherwise; the cast to Object keeps the instanceof
                    // check legal whatever the dialog's declared type.
                    if ((Object) tipsDialog instanceof CenterPopupMarker) {
                        popupConfig.popupType = PopupType.Center;
                    } else {
                        popupConfig.popupType = PopupType.Bottom;
                    }
                    tipsDialog.popupConfig = popupConfig;
                    tipsDialog.show();
                } else {
                    loginWithWechat();
                }
                break;
            case R.id.tv_privacy:
                // The privacy policy and the user agreement open in WebYXActivity with a fixed
                // title and page address.
                WebYXActivity.startActivity(mContext, "隐私策略", "http://www.app-docs.example/app/waterprivacy.html");
                break;
            case R.id.tv_user_agreement:
                WebYXActivity.startActivity(mContext, "用户协议", "http://www.app-docs.example/app/wateruserAgreement.html");
                break;
            case R.id.tvLogin:
                // Same agreement gate as the WeChat branch; on either path the keyboard is hidden
                // only after attemptLogin has been called.
                if (!checkBox.isChecked()) {
                    TipsPermissionDialogView tipsDialog = new TipsPermissionDialogView(mContext);
                    tipsDialog.setOnClickSubmitListener(new TipsPermissionDialogView.OnPermissionListener() {
                        @Override
                        public void onCancel() {
                            checkBox.setChecked(true);
                            attemptLogin();
                            LoginMemberHelper.hideKeyboard(view);
                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
                    PopupConfig popupConfig = new PopupConfig();
                    if ((Object) tipsDialog instanceof CenterPopupMarker) {
                        popupConfig.popupType = PopupType.Center;
                    } else {
                        popupConfig.popupType = PopupType.Bottom;
                    }
                    tipsDialog.popupConfig = popupConfig;
                    tipsDialog.show();
                } else {
                    attemptLogin();
                    LoginMemberHelper.hideKeyboard(view);
                }

                break;
            case R.id.img_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Only emptiness is checked here; phone format is checked later in attemptLogin, so a
     * non-empty but malformed number still enables the button.
     */
    private void updateLoginButton() {
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        boolean isValid = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd);
        tvLogin.setEnabled(isValid);
    }

    /***
     * 尝试登录
     */
    private void attemptLogin() {
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        // The number must pass isCellPhone before anything else happens; on failure only a toast
        // is shown, and no loading dialog or request is started.
        if (!PhoneNumberUtils.isCellPhone(phone)) {
            ToastUtils.showToast(mContext, "手机号格式不正确", false);
            return;
        }

        showLoadDialog();

        LoginRequest request = new LoginRequest();
        request.phone = phone;
        // The password is not sent as typed: it is MD5-hashed and lower-cased with Locale.ROOT, so
        // the result does not depend on the device locale.
        request.password = Md5Encrypt.md5(pwd).toLowerCase(Locale.ROOT);
        // The subscription goes into the base class's mSubscriptions. On success the dialog is
        // hidden and onLoginSuccess runs. On failure an APIException supplies its own message
        // field, any other error uses getMessage, and onLoginError hides the dialog and toasts
        // that text.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().doLogin(request)
                .subscribe(new Consumer<LoginResp>() {
                               @Override
                               public void accept(LoginResp loginResp) throws Exception {
                                   hideLoadDialog();
                                   onLoginSuccess(loginResp);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    onLoginError(((ESRetrofitUtil.APIException) throwable).message);
                                } else {
                                    onLoginError(throwable.getMessage());
                                }
                            }
                        }));
    }

    /**
     * 登录成功
     */
    private void onLoginSuccess(LoginResp bean) {
        // Hidden again here because the WeChat path calls this method without hiding the dialog
        // first.
        hideLoadDialog();
        // Both login paths set this flag to false.
        AppPreferences.getInstance().putBoolean("KEY_IS_PHONE_LOGIN", false);
        // The channel-info upload runs alongside the login; its result and error go to
        // NoOpConsumer and ErrorIgnoreConsumer, and nothing below waits for it.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().uploadChannelInfo(mContext)
                .subscribe(new NoOpConsumer(), new ErrorIgnoreConsumer()));

        Context context = mContext;
        // A null response skips storing the user, token and logged-in flag, but navigation to
        // MainActivity still happens.
        if (bean != null) {
            String userInfoJson = JsonUtils.toJsonString(bean);
            // The whole response is kept as JSON under KEY_USER_INFO, and the token is also stored
            // on its own under KEY_TOKEN.
            AppPreferences.getInstance().putString("KEY_USER_INFO", userInfoJson);
            AppPreferences.getInstance().putString("KEY_TOKEN", bean.token);
            AppPreferences.getInstance().putBoolean("KEY_USER_IS_lOGIN", true);

        }

        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes the activities already in the task, so Back from
        // MainActivity cannot return here; finish then closes this screen explicitly.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((Activity) context).finish();
        // 调用极光推送唯一设备标识绑定
        if (bean != null) {
            // The push alias is set from the user id after navigation has started, and only when a
            // response exists.
            MApp.getInstance().setJpushAlias(bean.id);
        }
    }

    /**
     * Shared by both login paths; the message may be null when a non-API throwable carries no
     * message.
     */
    private void onLoginError(String msg) {
        hideLoadDialog();
        ToastUtils.showToast(mContext, msg, false);
    }


    private void loginWithWechat() {
        // Nothing is sent unless the WeChat client is installed; otherwise the user only gets a
        // toast.
        if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
            ToastUtil.showMidleToast("请先安装微信客户端再授权登录！");
            return;
        }

        showLoadDialog();
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // 130 random bits written in base 32 give a state of at most 26 characters (130 bits / 5
        // bits per digit), so an unrelated or stale response will not carry a matching value.
        wxAuthState = new BigInteger(130, new SecureRandom()).toString(32);
        req.state = wxAuthState;
        // A false return means the request was not handed to WeChat, so the loading dialog is
        // closed here; on true it stays open until onWxCallBack handles the reply.
        boolean flag = MApp.getInstance().getWxapi().sendReq(req);
        if (!flag) {
            hideLoadDialog();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that no WX_CALLBACK event is delivered to a
        // destroyed activity.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly instead of running the default back handling.
        finish();
    }

    /**
     * Runs on the main thread for each RxBus event tagged WX_CALLBACK, which carries WeChat's
     * reply to the request sent by loginWithWechat.
     */
    @Subscribe(tags = {@Tag(value = "WX_CALLBACK")}, thread = EventThread.MAIN_THREAD)
    public void onWxCallBack(BaseResp baseResp) {
        if (baseResp != null) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // 用微信返回的code登录
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    // A reply whose state differs from the pending wxAuthState, or that arrives
                    // when none is pending, only closes the dialog and is otherwise ignored.
                    if (wxAuthState == null || !wxAuthState.equals(authResp.state)) {
                        hideLoadDialog();
                        break;
                    }
                    wxAuthState = null;
                    String authcode = authResp.code;

                    // Only the auth code is set; doLoginType exchanges it for a LoginResp that
                    // goes to onLoginSuccess, and errors are handled as in attemptLogin.
                    LoginRequest request = new LoginRequest();
                    request.code = authcode;

                    mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().doLoginType(request)
                            .subscribe(new Consumer<LoginResp>() {
                                           @Override
                                           public void accept(LoginResp loginResp) throws Exception {
                                               onLoginSuccess(loginResp);
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            if (throwable instanceof ESRetrofitUtil.APIException) {
                                                onLoginError(((ESRetrofitUtil.APIException) throwable).message);
                                            } else {
                                                onLoginError(throwable.getMessage());
                                            }
                                        }
                                    }));
                    break;
                // Cancel and denial close the dialog and show a toast; no login request is made.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    hideLoadDialog();
                    ToastUtils.showToast(mContext, "登录被取消", false);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    hideLoadDialog();
                    ToastUtils.showToast(mContext, "登录被拒绝", false);
                    break;
                default:
                    break;
            }
        }
    }

}
