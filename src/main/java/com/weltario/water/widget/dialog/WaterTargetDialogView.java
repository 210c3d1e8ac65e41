/*
 * Lets the user pick a target amount in ml from a wheel and writes it into the app-wide
 * DringWaterInfo on confirm. onCreate fills items with strings from 0 to 5000 in steps of 100 and
 * adds the wheel from getDringMLPicker to flWheel. The wheel's scroll callback updates
 * selectedValue. Confirm dismisses, parses selectedValue into todayTarget of the object from
 * MApp.getInstance() and hands that object to TargetSubmitListener.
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

import com.weltario.water.MApp;
import com.weltario.water.entity.water.DringWaterInfo;

import picker.callback.IndexedStringCallback;

import picker.WheelValuePicker;

import java.util.ArrayList;

import popup.BaseDialogView;

public class WaterTargetDialogView extends BaseDialogView implements View.OnClickListener {

    @BindView(2131297275)
    public FrameLayout flWheel;

    public final Context context;

    public final ArrayList items = new ArrayList();
    public WheelValuePicker<String> wheelPicker;
    /**
     * Equals the item at index 10, which the wheel is told to select, so an untouched confirm
     * still sends 1000.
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
    public final void onCreate() {
        popupConfig.autoDismiss = false;
        popupConfig.dismissOnBackPressed = false;
        popupConfig.dismissOnTouchOutside = false;
        // Binds flWheel before it is used by addView below.
        ButterKnife.bind(this);

        items.clear();
        // The steps 0, 100, …, 5000 give 51 items; index i holds i * 100, so index 10 is 1000.
        for (int i = 0; i <= 5000; i += 100) {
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
        wheelPicker.label = "ml";
        wheelPicker.applyTextStyle();
        wheelPicker.lineVisible = true;
        wheelPicker.applyLineVisible();
        wheelPicker.weightEnabled = true;
        // Index 10 of the list built in onCreate is "1000", the same as the default selectedValue.
        wheelPicker.setSelectedIndex(10);
        wheelPicker.highlightColor = ContextCompat.getColor(context, R.color.white);
        wheelPicker.dividerColor = Color.parseColor("#eeeeee");
        // 记录滚轮回传的当前值
        wheelPicker.onWheelListener = new IndexedStringCallback() {
            @Override
            public final void onIndexedString(int index, String item) {
                selectedValue = item;
            }
        };

        wheelPicker.onItemPickListener = new TargetPickerCallback();
        return wheelPicker.getContentView();
    }

    @Override
    @OnClick({2131297273, 2131297274})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131297273:
                // dismiss() runs before the listener; with no listener set, confirm only runs dismiss().
                dismiss();
                if (listener != null) {
                    // The shared object is changed only when a listener is set; otherwise confirm
                    // just dismisses.
                    DringWaterInfo dringWaterInfo = MApp.getInstance().getDringWaterInfo();
                    // Items are plain decimal strings such as "2500", which parse to 2500L.
                    dringWaterInfo.todayTarget = Long.parseLong(selectedValue);
                    // The listener receives the object whose todayTarget was just set.
                    listener.onClickSubmit(dringWaterInfo);
                }
                break;
            case 2131297274:
                dismiss();
                break;
        }
    }

    public WaterTargetDialogView.TargetSubmitListener listener;

    //回调接口
    public void setOnClickSubmitListener(WaterTargetDialogView.TargetSubmitListener listener) {
        this.listener = listener;
    }

    public interface TargetSubmitListener {
        void onClickSubmit(DringWaterInfo dringWaterInfo);
    }


}
