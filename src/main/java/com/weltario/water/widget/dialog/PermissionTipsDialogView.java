/*
 * Shows the first-launch agreement popup, which the user must accept before using the app.
 * Agreeing stores the first-run flag and install date in AppPreferences, dismisses the popup, and
 * after a 100 ms timer hands control to SplashStartObserver on the splash activity. Disagreeing
 * shows a toast and finishes that activity. The two link texts open the agreement and privacy
 * pages in WebYXActivity and record that one was opened.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.activity.SplashDelayListener;
import com.weltario.water.activity.SplashStartObserver;
import com.weltario.water.activity.user.WebYXActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.store.AppPreferences;

import popup.CenterPopupMarker;
import popup.PopupConfig;

/***
 *  首次打开app，需要用户同意权限
 */
public class PermissionTipsDialogView extends CenterPopupMarker implements View.OnClickListener {

    public Context context;
    @BindView(R.id.tv_agree)
    public LinearLayout tvAgree;
    @BindView(R.id.textView3)
    public TextView textView3;
    @BindView(R.id.checkBox2)
    public CheckBox checkBox2;
    @BindView(R.id.checkBox3)
    public CheckBox checkBox3;

    /**
     * Must be a SplashDelayListener, because onClick casts it to reach the splash activity; when
     * it is null, the activity steps are skipped.
     */
    public AgreementListener submitListener;

    public PermissionTipsDialogView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate() {
        PopupConfig config = popupConfig;
        // Outside taps and back presses are switched off, so the popup closes only through agree
        // or disagree.
        config.autoDismiss = Boolean.FALSE;
        config.dismissOnBackPressed = Boolean.FALSE;
        config.dismissOnTouchOutside = Boolean.FALSE;

        ButterKnife.bind(this);

        // The box stays hidden, yet onClick still reads and sets its checked state.
        checkBox3.setVisibility(GONE);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_permission_tips;
    }

    public void setOnClickSubmitListener(AgreementListener listener) {
        this.submitListener = listener;
    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree, R.id.tv_agreement, R.id.tv_privacy_policy})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_disagree:
                if (submitListener != null) {
                    Toast.makeText(((SplashDelayListener) submitListener).activity.getApplicationContext(),
                            "阅读并同意协议后才能正常使用", Toast.LENGTH_SHORT).show();
                    ((SplashDelayListener) submitListener).activity.finish();
                }
                dismiss();
                break;
            case R.id.tv_agree:
                // When isCanAd(false) is false and the box is unticked, the first tap only shows a
                // toast and ticks the box, so a second tap goes on to agree.
                if (!MApp.getInstance().isCanAd(false)) {
                    if (!checkBox3.isChecked()) {
                        Toast.makeText(context, "阅读并勾选同意协议后才能正常使用", Toast.LENGTH_SHORT).show();
                        checkBox3.setChecked(true);
                        return;
                    }
                }

                // Disabling the button before the work below keeps a second tap from saving the
                // preferences and scheduling the observer twice.
                tvAgree.setClickable(false);
                tvAgree.setEnabled(false);

                AppPreferences.getInstance().putBoolean("KEY_IS_FIRST", false);
                // The date is stored as year-month-day text in the device's default time zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String cTime = dateFormat.format(new Date());
                AppPreferences.getInstance().putString("KEY_INSTALL_DATE", cTime);

                dismiss();

                // The timer waits on the io scheduler and delivers on the main thread. Its
                // Disposable goes into the activity's list so the activity can cancel it.
                if (submitListener != null) {
                    ((SplashDelayListener) submitListener).activity.disposables.add(
                            Observable.timer(100, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new SplashStartObserver(((SplashDelayListener) submitListener).activity)));
                }
                break;
            // The link cases leave the popup open and only record the flag before opening the
            // page.
            case R.id.tv_agreement:
                AppPreferences.getInstance().putBoolean("KEY_CLICK_YINSI", true);
                WebYXActivity.startActivity(context, "用户协议", "http://www.water-app.example/app/wateruserAgreement.html");
                break;
            case R.id.tv_privacy_policy:
                AppPreferences.getInstance().putBoolean("KEY_CLICK_YINSI", true);
                WebYXActivity.startActivity(context, "隐私策略", "http://www.water-app.example/app/waterprivacy.html");
                break;
        }
    }


    /**
     * Declares no methods; onClick relies on the instance being a SplashDelayListener.
     */
    public static interface AgreementListener {

    }


}
