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
 * Dialog with a wheel of values 0 to 5000; confirm hands the chosen string to the listener.
 */
public class WaterTargetDialogView extends d implements View.OnClickListener {

    @BindView(2131297275)
    public FrameLayout flWheel;

    public final Context context;

    public final ArrayList items = new ArrayList();
    public a_2<String> wheelPicker;
    /**
     * "1000" is the item at index 10 (1000 / 100). Confirm sends it unchanged if the wheel never
     * reports a change.
     */
    public String selectedValue = "1000";

    public WaterTargetDialogView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return 2131493059;
    }

    @Override
    public final void h() {
        c.f = false;
        c.b = false;
        c.c = false;
        ButterKnife.bind(this);

        // Cleared first so a repeat call does not append the list again.
        items.clear();
        // Step 100, with 5000 included, gives 51 items: "0", "100", ... "5000".
        for (int i = 0; i <= 5000; i += 100) {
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
        wheelPicker.Q = "ml";
        wheelPicker.j();
        wheelPicker.H = true;
        wheelPicker.m();
        wheelPicker.F = true;
        wheelPicker.l(10);
        wheelPicker.E = ContextCompat.getColor(context, R.color.white);
        wheelPicker.C = Color.parseColor("#eeeeee");
        // 记录滚轮回传的当前值
        wheelPicker.N = new b() {
            @Override
            public final void a(int index, String item) {
                selectedValue = item;
            }
        };

        wheelPicker.O = new TargetPickerCallback();
        return wheelPicker.g();
    }

    @Override
    @OnClick({2131297273, 2131297274})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131297273:
                // b() runs before the listener; with no listener set, confirm only runs b().
                b();
                if (listener != null) {
                    listener.onClickConfirm(selectedValue);
                }
                break;
            case 2131297274:
                b();
                break;
        }
    }

    public WaterTargetDialogView.TargetSubmitListener listener;

    //回调接口
    public void setOnClickSubmitListener(WaterTargetDialogView.TargetSubmitListener listener) {
        this.listener = listener;
    }

    public interface TargetSubmitListener {
        void onClickConfirm(String value);
    }


}
