/*
 * Shows a wheel of millilitre values from 0 to 500 in steps of 10, saves the picked value in
 * shared preferences and passes it to a registered listener. onCreate fills items, then builds the
 * wheel from them and adds it to flWheel. The wheel's scroll callback keeps selectedValue current,
 * and onClick reads that field when the view with id 2131297273 is clicked. Dismissal by back
 * press, outside touch and auto-dismiss is switched off, so only the two click cases close the
 * popup.
 */
package com.weltario.water.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valbefen.lib.R;


import app.store.AppPreferences;

import picker.WheelValuePicker;

import picker.callback.IndexedStringCallback;

import java.util.ArrayList;

import popup.BaseDialogView;

public class WaterBeiRongLiangDialogView extends BaseDialogView implements View.OnClickListener {

    public final Context context;
    /**
     * Wheel entries as decimal strings; they must be filled before getDringMLPicker builds the
     * wheel from this list.
     */
    public final ArrayList items = new ArrayList<>();

    @BindView(2131297275)
    public FrameLayout flWheel;

    /**
     * Starts at "100", the entry at the wheel's initial index 10, so confirming without scrolling
     * still submits 100.
     */
    public String selectedValue = "100";

    public WaterBeiRongLiangDialogView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public WheelValuePicker<String> wheelPicker;
    /**
     * Builds and styles a wheel over items and returns its content view; the context must be an
     * Activity or the cast throws ClassCastException.
     */
    public View getDringMLPicker() {
        wheelPicker = new WheelValuePicker<>((Activity) context, items);
        wheelPicker.loopEnabled = false;
        wheelPicker.applyLoopEnabled();
        wheelPicker.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        wheelPicker.textSize = 25;
        wheelPicker.label = "ml";
        wheelPicker.applyTextStyle();
        wheelPicker.lineVisible = true;
        wheelPicker.applyLineVisible();
        wheelPicker.weightEnabled = true;
        // In the list 0, 10, …, 500, index 10 holds "100", which matches the default of
        // selectedValue.
        wheelPicker.setSelectedIndex(10);
        wheelPicker.highlightColor = ContextCompat.getColor(context, R.color.white);
        wheelPicker.dividerColor = Color.parseColor("#eeeeee");
        wheelPicker.onWheelListener = new IndexedStringCallback() {
            @Override
            public void onIndexedString(int index, String item) {
                // This is the only place selectedValue changes; onClick reads it later.
                selectedValue = item;
            }
        };
        // The pick listener only casts the item and stores nothing, so the selection reaches
        // onClick only through onWheelListener above.
        wheelPicker.onItemPickListener = new WaterBeiRongLiangWheelListener();
        return wheelPicker.getContentView();
    }

    public interface OnSubmitListener {
        void onSubmitListener(int beiRongLiang);
    }

    @Override
    public void onCreate() {
        popupConfig.autoDismiss = false;
        popupConfig.dismissOnBackPressed = false;
        popupConfig.dismissOnTouchOutside = false;
        // Binding assigns flWheel, so it has to run before the wheel is added at the end of this
        // method.
        ButterKnife.bind(this);

        // Clearing first keeps entries from doubling if onCreate runs again; counting 0 to 500 by
        // 10 gives 51 entries, with index n holding n × 10.
        items.clear();
        for(int i=0;i<=500;i=i+10) {
            items.add(String.valueOf(i));
        }

        flWheel.addView(getDringMLPicker());
    }

    public OnSubmitListener submitListener;

    @OnClick({2131297273, 2131297274})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131297273:
                dismiss();
                if(submitListener != null) {
                    // The value is saved and reported only when a listener is set; without one,
                    // the dialog just closes.
                    String selectedItem = selectedValue;
                    int mTime = Integer.parseInt(selectedItem);
                    SharedPreferences.Editor sPEditor = AppPreferences.getInstance().preferences.edit();
                    if(sPEditor != null) {
                        sPEditor.putInt("KEY_WATER_BEI_RONG_LIANG", mTime);
                        // commit writes synchronously, so the listener called next already sees
                        // the new value under KEY_WATER_BEI_RONG_LIANG.
                        sPEditor.commit();
                    }

                    submitListener.onSubmitListener(mTime);
                }
                break;
            // This id closes the dialog without saving anything.
            case 2131297274:
                dismiss();
                break;
        }
    }

    public void setOnClickSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131493055;
    }
}
