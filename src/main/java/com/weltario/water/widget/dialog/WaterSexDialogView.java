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
 * Dialog with a two-item wheel; confirm hands the chosen string to the listener, and cancel hands
 * nothing.
 */
public class WaterSexDialogView extends d implements View.OnClickListener {

    @BindView(2131297272)
    public FrameLayout flWheel;

    public final Context context;

    public final ArrayList items = new ArrayList();
    public a_2<String> wheelPicker;
    /**
     * Matches the first item added in h(). Confirm sends it unchanged if the wheel never reports a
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
    public final void h() {
        c.f = false;
        c.b = false;
        c.c = false;
        ButterKnife.bind(this);

        // Cleared first so a repeat call does not append the two items again.
        items.clear();
        items.add("男");
        items.add("女");

        flWheel.addView(getDringMLPicker());
    }

    public View getDringMLPicker() {
        // The context must be an Activity, or this cast throws ClassCastException.
        wheelPicker = new a_2<String>((Activity) context, items);
        wheelPicker.G = false;
        wheelPicker.i();
        wheelPicker.h(ContextCompat.getColor(context, R.color.colorBlack));
        wheelPicker.B = 25;
        wheelPicker.l(100);
        wheelPicker.E = ContextCompat.getColor(context, R.color.colorBlack);
        wheelPicker.C = Color.parseColor("#666666");
        // 记录滚轮回传的当前值
        wheelPicker.N = new b() {
            @Override
            public final void a(int index, String item) {
                selectedValue = item;
            }
        };

        wheelPicker.O = new SexPickerCallback();
        return wheelPicker.g();
    }

    @Override
    @OnClick({2131297270, 2131297271})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131297270:
                // b() runs before the listener; with no listener set, confirm only runs b().
                b();
                if (listener != null) {
                    listener.onClickConfirm(selectedValue);
                }
                break;
            case 2131297271:
                b();
                break;
        }
    }

    public WaterSexDialogView.SexSubmitListener listener;

    //回调接口
    public void setOnClickSubmitListener(WaterSexDialogView.SexSubmitListener listener) {
        this.listener = listener;
    }

    public interface SexSubmitListener {
        void onClickConfirm(String value);
    }


}
