/*
 * Member tip popup that back press, outside touch and auto-dismiss can't close, shown without a
 * shadow background. Preferences key KEY_TODAY_NUMBER holds "date|count" with the date as
 * yyyy-MM-dd. onCreate reads it to choose the cancel label, and a cancel tap increments the count
 * and rewrites the key. Cancel reports onAccept and submit reports onDismiss to SubmitListener,
 * each after dismiss().
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.water.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import popup.BaseDialogView;

import app.store.AppPreferences;

public class MemberTipDialogView extends BaseDialogView implements View.OnClickListener {

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_alert_member_tip;
    }

    @Override
    public final void onCreate() {
        popupConfig.dismissOnBackPressed = Boolean.FALSE;
        popupConfig.dismissOnTouchOutside = Boolean.FALSE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        popupConfig.autoDismiss = Boolean.FALSE;
        ButterKnife.bind(this);
        SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd");
        Date date=new Date();

        // The count is 0 unless the stored date equals today's date in the device's default time
        // zone; a stored day other than today counts as 0.
        int value=0;

        String today=AppPreferences.getInstance().getString("KEY_TODAY_NUMBER");
        if(!TextUtils.isEmpty(today)){
            String[] todayValue=today.split("\\|");
            if(todayValue[0].equals(df.format(date))){
                // A count that isn't an integer makes parseInt throw NumberFormatException.
                value=Integer.parseInt(todayValue[1]);
            }
        }
        // Any count above 0, meaning cancel was already tapped today, switches the cancel view to
        // its second label.
        if(value>0){
            tvCancel.setText("立即退出");
        }else {
            tvCancel.setText("再来10分钟");
        }

    }

    @Override
    @OnClick({R.id.tv_cancel,R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();

                SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd");
                Date date=new Date();

                int value=0;

                String today=AppPreferences.getInstance().getString("KEY_TODAY_NUMBER");
                if(!TextUtils.isEmpty(today)){
                    String[] todayValue=today.split("\\|");
                    if(todayValue[0].equals(df.format(date))){
                        value=Integer.parseInt(todayValue[1]);
                    }
                }

                // Example: a stored today|2 becomes today|3; a stored earlier day restarts at 0
                // and is written as today|1.
                value++;
                SimpleDateFormat df2=new SimpleDateFormat("yyyy-MM-dd");
                Date date2=new Date();

                String date3=df2.format(date2);
                StringBuilder build=new StringBuilder();
                String today2=AppPreferences.getInstance().getString("KEY_TODAY_NUMBER");
                if(TextUtils.isEmpty(today2)){
                    build.append(date3).append("|").append(value);
                }else {
                    build.append(date3).append("|").append(value);
                }

                // Written after dismiss() but before onAccept, so a listener that reads the key
                // sees the new count.
                AppPreferences.getInstance().putString("KEY_TODAY_NUMBER",build.toString());
                if(submitListener!=null){
                    submitListener.onAccept();
                }
                break;
            case R.id.tv_submit:
                dismiss();
                if(submitListener!=null){
                    submitListener.onDismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Optional; both branches of onClick skip notification when it is null.
     */
    public SubmitListener submitListener;
    public void setOnClickSubmitListener(SubmitListener listener) {
        this.submitListener = listener;
    }

    public interface SubmitListener {
        void onDismiss();
        void onAccept();
    }

    public MemberTipDialogView(@NonNull Context context) {
        super(context);
    }
}
