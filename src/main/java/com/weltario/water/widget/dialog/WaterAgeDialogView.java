/*
 * Age picker popup: onCreate fills a list with the strings "0" to "200", builds a non-looping
 * wheel over it and places the wheel inside flWheel. Turning the wheel updates selectedAge.
 * Confirm closes the popup and, if a listener is set, writes the age into the owning user settings
 * screen, stores it in preferences and sends it to the server. The popup can only be closed with
 * its two buttons. ButterKnife.bind must run before the wheel is added, because it sets flWheel.
 */
package com.weltario.water.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valbefen.lib.R;

import com.weltario.water.activity.user.UserSetActivity;
import com.weltario.water.activity.user.UserSetGErrorConsumer;
import com.weltario.water.activity.user.UserSetGInfoConsumer;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import app.store.AppPreferences;

import picker.WheelValuePicker;

import java.util.ArrayList;

import popup.BaseDialogView;

/**
 * 年龄选择弹窗
 */
public class WaterAgeDialogView extends BaseDialogView implements View.OnClickListener {

    /**
     * Set by the binding during ButterKnife.bind in onCreate; it is null before that and after
     * unbind.
     */
    @BindView(2131297279)
    public FrameLayout flWheel;

    public final Context context;
    public OnAgeSubmitListener listener;
    /**
     * Index i holds String.valueOf(i), so an index and its age are the same number.
     */
    public final ArrayList ages = new ArrayList<>();
    /**
     * Kept equal to the wheel's starting index 18. The listener only changes this value when the
     * wheel moves, so confirming without scrolling applies "18".
     */
    public String selectedAge = "18";
    public WheelValuePicker<String> wheelPicker;

    public WaterAgeDialogView(@NonNull Context context) {
        super(context);
        this.context=context;
    }


    @Override
    public void onCreate() {
        // popup options off, then bind views and fill the wheel
        popupConfig.dismissOnBackPressed = false;
        popupConfig.autoDismiss = false;
        popupConfig.dismissOnTouchOutside = false;
        ButterKnife.bind(this);
        // Clearing first keeps exactly 201 items even if onCreate() runs again on the same dialog.
        ages.clear();
        //从0-200共201个选项
        for (int i = 0; i <= 200; i++) {
            String item = String.valueOf(i);
            ages.add(item);
        }
        // This must follow the loop, because the picker is built from ages and an empty list would
        // give an empty wheel.
        flWheel.addView(getDringMLPicker());
    }

    @Override
    public int getImplLayoutId() {
        return 2131493054;
    }

    @OnClick({2131297277, 2131297278})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131297277://确定
                dismiss();
                // With no listener, confirm only calls dismiss() and the chosen age is not applied.
                if (listener != null) {
                    // shows the new age, stores the age value and sends the change to the server
                    UserSetActivity.AgeSelectCallback callback = (UserSetActivity.AgeSelectCallback) listener;
                    UserSetActivity activity = callback.this$0;
                    activity.age = selectedAge;
                    // For example, selectedAge "25" becomes the age field "25" and the label
                    // "25岁".
                    activity.tvAge.setText(new StringBuffer().append(callback.this$0.age).append("岁"));
                    String ageText = new StringBuffer().append(callback.this$0.age).toString();
                    // The same text is stored under the key "AGE", so it survives before the
                    // server confirms the change.
                    AppPreferences.getInstance().putString("AGE", ageText);
                    // The loading dialog is shown before the request starts. The two consumers
                    // receive the success or the error result.
                    callback.this$0.showLoadDialog();
                    // Adding the subscription to mSubscriptions lets the owning screen dispose of
                    // it together with its other requests.
                    callback.this$0.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().changeAge(callback.this$0.age)
                            .subscribe(new UserSetGInfoConsumer(callback), new UserSetGErrorConsumer(callback)));
                }
                break;
            case 2131297278://取消
                dismiss();
                break;
        }
    }

    /**
     * Only the last listener set is used on confirm.
     */
    public void setOnClickSubmitListener(OnAgeSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnAgeSubmitListener {
        void onPositive(String age);

    }

    public View getDringMLPicker() {
        // builds the age wheel shown in flWheel
        wheelPicker = new WheelValuePicker<>((Activity) context, ages);
        // Looping is off, so the wheel stops at "0" and "200" instead of wrapping around.
        wheelPicker.loopEnabled = false;
        wheelPicker.applyLoopEnabled();
        wheelPicker.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        wheelPicker.textSize = 25;
        wheelPicker.label = "岁";
        // The color, size and label set above take effect through applyTextStyle, so they must be
        // set before this call.
        wheelPicker.applyTextStyle();
        wheelPicker.lineVisible = true;
        wheelPicker.applyLineVisible();

        wheelPicker.weightEnabled = true  ;
        // Index 18 holds "18", matching selectedAge's starting value.
        wheelPicker.setSelectedIndex(18);

        wheelPicker.highlightColor = ContextCompat.getColor(context, R.color.colorBlack);
        wheelPicker.dividerColor = Color.parseColor("#666666");
        // keeps the wheel's chosen item as the selected age
        wheelPicker.onWheelListener = (index, item) -> {
            selectedAge = item;
        };
        wheelPicker.onItemPickListener = new WheelSelectListener();
        return wheelPicker.getContentView();
    }
}
