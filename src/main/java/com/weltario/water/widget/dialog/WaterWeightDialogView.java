/*
 * Shows a wheel of whole-number weights in kg from 0 to 300 in a popup and reports the chosen one
 * as a string through WeightSubmitListener. onCreate binds flWheel, fills items and adds the
 * picker built by getDringMLPicker. The picker's scroll callback updates selectedValue, and
 * confirm dismisses before passing selectedValue on. Clicks arrive through the debouncing
 * listeners set up by the generated binding.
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

public class WaterWeightDialogView extends BaseDialogView implements View.OnClickListener {

    @BindView(2131297279)
    public FrameLayout flWheel;

    public final Context context;

    public final ArrayList items = new ArrayList();
    public WheelValuePicker<String> wheelPicker;
    /**
     * Same as the item at index 60, which the wheel selects initially, so confirming without
     * scrolling sends "60".
     */
    public String selectedValue = "60";

    public WaterWeightDialogView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return 2131493061;
    }

    @Override
    public final void onCreate() {
        popupConfig.autoDismiss = false;
        popupConfig.dismissOnBackPressed = false;
        popupConfig.dismissOnTouchOutside = false;
        ButterKnife.bind(this);

        // Cleared so that a second onCreate does not append another 301 items.
        items.clear();
        // The inclusive bound gives 301 items, and index i holds String.valueOf(i), so index and
        // value coincide.
        for (int i = 0; i <= 300; i++) {
            items.add(String.valueOf(i));
        }

        flWheel.addView(getDringMLPicker());
    }

    public View getDringMLPicker() {
        wheelPicker = new WheelValuePicker<String>((Activity) context, items);
        wheelPicker.loopEnabled = false;
        wheelPicker.applyLoopEnabled();
        wheelPicker.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        wheelPicker.textSize = 25;
        wheelPicker.label = "kg";
        wheelPicker.applyTextStyle();
        wheelPicker.lineVisible = true;
        wheelPicker.applyLineVisible();
        wheelPicker.weightEnabled = true;
        // With items 0 to 300, index 60 is "60", matching the default selectedValue.
        wheelPicker.setSelectedIndex(60);
        wheelPicker.highlightColor = ContextCompat.getColor(context, R.color.colorBlack);
        wheelPicker.dividerColor = Color.parseColor("#666666");
        // 记录滚轮回传的当前值
        wheelPicker.onWheelListener = new IndexedStringCallback() {
            @Override
            public final void onIndexedString(int index, String item) {
                // Values arrive as strings and are passed to the listener unparsed.
                selectedValue = item;
            }
        };

        wheelPicker.onItemPickListener = new WeightPickerCallback();
        return wheelPicker.getContentView();
    }

    @Override
    @OnClick({2131297277, 2131297278})
    public void onClick(View view) {
        // Unknown ids fall through the switch with no effect.
        switch (view.getId()) {
            case 2131297277:
                // dismiss() runs before the listener; with no listener set, confirm only runs dismiss().
                dismiss();
                if (listener != null) {
                    listener.onPositive(selectedValue);
                }
                break;
            case 2131297278:
                dismiss();
                break;
        }
    }

    /**
     * Stays null unless setOnClickSubmitListener is called; without it, confirm only dismisses.
     */
    public WaterWeightDialogView.WeightSubmitListener listener;

    //回调接口
    public void setOnClickSubmitListener(WaterWeightDialogView.WeightSubmitListener listener) {
        this.listener = listener;
    }

    public interface WeightSubmitListener {
        void onPositive(String value);
    }


}
