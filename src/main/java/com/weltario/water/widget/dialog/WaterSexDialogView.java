/*
 * Shows a wheel with two fixed string items inside a popup and reports the chosen item through
 * SexSubmitListener. onCreate binds the views, fills items and adds the wheel built by
 * getDringMLPicker into flWheel. The wheel's scroll callback keeps selectedValue current, and
 * confirm passes selectedValue to the listener after dismissing. Clicks reach onClick through the
 * debouncing listeners that the generated binding installs.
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

import picker.callback.IndexedStringCallback;

import picker.WheelValuePicker;

import java.util.ArrayList;

import popup.BaseDialogView;

public class WaterSexDialogView extends BaseDialogView implements View.OnClickListener {

    @BindView(2131297272)
    public FrameLayout flWheel;

    public final Context context;

    /**
     * Raw list shared with the wheel; it is filled in onCreate before the picker is built from it.
     */
    public final ArrayList items = new ArrayList();
    public WheelValuePicker<String> wheelPicker;
    /**
     * Matches the first item added in onCreate(). Confirm sends it unchanged if the wheel never reports a
     * change.
     */
    public String selectedValue = "男";

    public WaterSexDialogView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return 2131493058;
    }

    @Override
    public final void onCreate() {
        // All three dismissal flags are turned off; both buttons call dismiss() themselves in
        // onClick.
        popupConfig.autoDismiss = false;
        popupConfig.dismissOnBackPressed = false;
        popupConfig.dismissOnTouchOutside = false;
        // flWheel stays null until this binding call assigns it, so it has to come before the
        // addView below.
        ButterKnife.bind(this);

        // Clearing first keeps a repeat onCreate from doubling the two items.
        items.clear();
        items.add("男");
        items.add("女");

        flWheel.addView(getDringMLPicker());
    }

    public View getDringMLPicker() {
        wheelPicker = new WheelValuePicker<String>((Activity) context, items);
        wheelPicker.loopEnabled = false;
        wheelPicker.applyLoopEnabled();
        wheelPicker.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        wheelPicker.textSize = 25;
        wheelPicker.setSelectedIndex(100);
        wheelPicker.highlightColor = ContextCompat.getColor(context, R.color.colorBlack);
        wheelPicker.dividerColor = Color.parseColor("#666666");
        // 记录滚轮回传的当前值
        wheelPicker.onWheelListener = new IndexedStringCallback() {
            @Override
            public final void onIndexedString(int index, String item) {
                selectedValue = item;
            }
        };

        wheelPicker.onItemPickListener = new SexPickerCallback();
        return wheelPicker.getContentView();
    }

    @Override
    @OnClick({2131297270, 2131297271})
    public void onClick(View view) {
        // Ids other than the two bound ones fall through the switch and do nothing.
        switch (view.getId()) {
            case 2131297270:
                // dismiss() runs before the listener; with no listener set, confirm only runs dismiss().
                dismiss();
                if (listener != null) {
                    listener.onPositive(selectedValue);
                }
                break;
            case 2131297271:
                dismiss();
                break;
        }
    }

    /**
     * Null until setOnClickSubmitListener is called; confirm checks it before use.
     */
    public WaterSexDialogView.SexSubmitListener listener;

    //回调接口
    public void setOnClickSubmitListener(WaterSexDialogView.SexSubmitListener listener) {
        this.listener = listener;
    }

    public interface SexSubmitListener {
        void onPositive(String value);
    }


}
