/*
 * Resets a password with an SMS code. Tapping get-code stores the trimmed phone in requestPhone
 * and, if it passes the mobile-number check, sends an SMS request whose results go to FindPwd
 * consumers. Four text watchers keep the submit label enabled only while phone, code and both
 * password fields are non-empty. Submitting checks that the phone still equals requestPhone and
 * that both passwords match, then sends the phone, code and a lowercase MD5 of the password. A
 * countdown on the get-code label is created in initView and cancelled in onDestroy.
 */
package com.weltario.water.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import navigation.ActivityNavigator;

import app.callback.FindPwdCountdownConsumer;
import app.callback.FindPwdErrorConsumer;
import app.callback.FindPwdResetErrorConsumer;
import app.callback.FindPwdSuccessConsumer;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.utils.PhoneNumberUtils;
import cn.valbefen.lib.utils.system.Md5Encrypt;
import cn.valbefen.lib.utils.system.TimeCounter;

import com.weltario.water.R;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.net.req.LoginRequest;

import java.util.Locale;

import widget.ToastUtils;

import app.helper.StatusBarUtil;

public class FindPwdActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    public EditText etPhone;

    @BindView(R.id.et_code)
    public EditText etCode;

    @BindView(R.id.tv_get_code)
    public TextView getCodeTv;

    @BindView(R.id.et_new_pwd)
    public EditText etNewPwd;

    @BindView(R.id.et_sure_pwd)
    public EditText etSurePwd;

    @BindView(R.id.tv_login)
    public TextView tvLogin;

    /**
     * Counter bound to the get-code label. It is created in initView and cancelled and nulled in
     * onDestroy.
     */
    public TimeCounter countdownTimer;

    /**
     * 请求手机号
     */
    public String requestPhone = "";

    public static void startActivity(Context context) {
        ActivityNavigator.start(context,
                FindPwdActivity.class);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        // Runs 60 * 1000 = 60000 ms in steps of 1000 ms, which is 60 ticks, on getCodeTv. This
        // class creates the counter but never starts it.
        countdownTimer = new TimeCounter(getCodeTv, 60 * 1000L, 1000L);

        // All four fields use the same watcher body: every change re-evaluates the submit label
        // through updateLoginButton.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton(FindPwdActivity.this);
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton(FindPwdActivity.this);
            }
        });

        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton(FindPwdActivity.this);
            }
        });

        etSurePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton(FindPwdActivity.this);
            }
        });
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Stored before validation, so requestPhone keeps the last number entered here
                // even when the format check rejects it and no SMS is sent.
                requestPhone = etPhone.getText().toString().trim();

                // Requires a non-empty string that PhoneNumberUtils.isCellPhone accepts. Anything
                // else only shows the format toast.
                if (!TextUtils.isEmpty(requestPhone) && PhoneNumberUtils.isCellPhone(requestPhone)) {

                    // Only the phone is set on the request. Success and failure go to the two
                    // FindPwd consumers, each given this screen.
                    LoginRequest request = new LoginRequest();
                    request.phone = requestPhone;
                    mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().sendVerifySms(request).subscribe(new FindPwdCountdownConsumer(FindPwdActivity.this), new FindPwdErrorConsumer(FindPwdActivity.this)));

                } else {

                    ToastUtils.showToast(mContext, "手机号格式不正确", false);
                }
                break;
            case R.id.tv_login:
                // Only the phone is trimmed. The code and passwords are compared and sent as
                // typed, so "abc1" and "abc1 " count as different passwords.
                String curPhone = etPhone.getText().toString().trim();
                String curCode = etCode.getText().toString();
                String curNewPwd = etNewPwd.getText().toString();
                String curSurePwd = etSurePwd.getText().toString();

                // requestPhone starts as an empty string, so submitting before tapping get-code
                // fails here for any non-empty phone. Changing the number after requesting a code
                // also fails: request for number A, then type number B, and this toast appears.
                if (!requestPhone.equals(curPhone)) {
                    ToastUtils.showToast(mContext, "手机号与验证手机号不一致", false);
                    return;
                }

                // Runs after the phone check, so only the first failing rule is reported.
                if (!curNewPwd.equals(curSurePwd)) {
                    ToastUtils.showToast(mContext, "两次输入的密码不一致", false);
                    return;
                }

                // Sends the lowercase MD5 of the confirmed password, which equals the new password
                // after the check above. Locale.ROOT keeps the lowercasing independent of the
                // device language.
                mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().updatePassByPhoneCode(curPhone, curCode, Md5Encrypt.md5(curSurePwd).toLowerCase(Locale.ROOT)).subscribe(new FindPwdSuccessConsumer(FindPwdActivity.this), new FindPwdResetErrorConsumer(FindPwdActivity.this)));
                break;
        }
    }

    /**
     * Static and given the activity, so the anonymous watchers call it with FindPwdActivity.this.
     * Values are not trimmed, so one space in each field enables the label; the real checks run on
     * submit.
     */
    public static void updateLoginButton(FindPwdActivity findPwdActivity) {
        String curPhone = findPwdActivity.etPhone.getText().toString();
        String curCode = findPwdActivity.etCode.getText().toString();
        String curNewPwd = findPwdActivity.etNewPwd.getText().toString();
        String curSurePwd = findPwdActivity.etSurePwd.getText().toString();
        boolean loginEnabled = !TextUtils.isEmpty(curPhone) && !TextUtils.isEmpty(curCode) && !TextUtils.isEmpty(curNewPwd) && !TextUtils.isEmpty(curSurePwd);
        findPwdActivity.tvLogin.setEnabled(loginEnabled);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (countdownTimer != null) {
            countdownTimer.cancelCounter();
            countdownTimer = null;
        }
    }
}
