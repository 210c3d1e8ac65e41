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

import picker.callback.b;

import i.a_2;

import java.util.ArrayList;

import u7.d;

/**
 * Dialog with a wheel of values 0 to 300; confirm hands the chosen string to the listener.
 */
public class WaterWeightDialogView extends d implements View.OnClickListener {

    @BindView(2131297279)
    public FrameLayout flWheel;

    public final Context context;

    public final ArrayList items = new ArrayList();
    public a_2<String> wheelPicker;
    /**
     * "60" is the item at index 60, since the list starts at 0 in steps of 1. Confirm sends it
     * unchanged if the wheel never reports a change.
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
    public final void h() {
        c.f = false;
        c.b = false;
        c.c = false;
        ButterKnife.bind(this);

        // Cleared first so a repeat call does not append the list again.
        items.clear();
        // Inclusive bound gives 301 items, "0" to "300", each at the index equal to its value.
        for (int i = 0; i <= 300; i++) {
            items.add(String.valueOf(i));
        }

        flWheel.addView(getDringMLPicker());
    }

    public View getDringMLPicker() {
        // The context must be an Activity, or this cast throws ClassCastException.
        wheelPicker = new a_2<String>((Activity) context, items);
        wheelPicker.G = false;
        wheelPicker.i();
        wheelPicker.h(ContextCompat.getColor(context, R.color.colorBlack));
        wheelPicker.B = 25;
        wheelPicker.Q = "kg";
        wheelPicker.j();
        wheelPicker.H = true;
        wheelPicker.m();
        wheelPicker.F = true;
        wheelPicker.l(60);
        wheelPicker.E = ContextCompat.getColor(context, R.color.colorBlack);
        wheelPicker.C = Color.parseColor("#666666");
        // 记录滚轮回传的当前值
        wheelPicker.N = new b() {
            @Override
            public final void a(int index, String item) {
                selectedValue = item;
            }
        };

        wheelPicker.O = new WeightPickerCallback();
        return wheelPicker.g();
    }

    @Override
    @OnClick({2131297277, 2131297278})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131297277:
                // b() runs before the listener; with no listener set, confirm only runs b().
                b();
                if (listener != null) {
                    listener.onClickConfirm(selectedValue);
                }
                break;
            case 2131297278:
                b();
                break;
        }
    }

    public WaterWeightDialogView.WeightSubmitListener listener;

    //回调接口
    public void setOnClickSubmitListener(WaterWeightDialogView.WeightSubmitListener listener) {
        this.listener = listener;
    }

    public interface WeightSubmitListener {
        void onClickConfirm(String value);
    }


}
