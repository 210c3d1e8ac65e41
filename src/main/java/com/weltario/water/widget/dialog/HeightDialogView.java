/*
 * Height picker dialog built on a wheel of the strings "0" to "300", labelled cm. onCreate turns
 * off auto, back-press and outside-touch dismissal, binds flWheel and the button listeners, fills
 * items, then builds the wheel and adds it to flWheel. Each wheel move writes the chosen string
 * into selectedHeight. The confirm click dismisses and passes that string to the optional
 * listener, while cancel only dismisses.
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

public class HeightDialogView extends BaseDialogView implements View.OnClickListener{

    public interface HeightSelectListener{
        void onPositive(String height);
    }

    public final Context context;
    public final ArrayList items = new ArrayList<>();
    /**
     * Index 170 of items holds "170", the number also passed to picker.setSelectedIndex.
     * Confirming without a wheel callback therefore returns "170".
     */
    public String selectedHeight = "170";

    @BindView(2131297279)
    public FrameLayout flWheel;//滑轮

    public HeightSelectListener listener;
    public WheelValuePicker<String> picker;




    public HeightDialogView(@NonNull Context context) {
        super(context);
        this.context  = context;
    }


    @Override
    public final void onCreate() {
        popupConfig.autoDismiss = popupConfig.dismissOnBackPressed = popupConfig.dismissOnTouchOutside = false;
        // The binding assigns flWheel here, and the addView call below needs it.
        ButterKnife.bind(this);

        // Cleared first so running onCreate() again keeps exactly 301 entries.
        items.clear();
        for (int i = 0; i <= 300; i++) {
            items.add(String.valueOf(i));
        }

        // items must be filled before the picker is built, since the picker receives the list and
        // setSelectedIndex(170) needs at least 171 entries.
        View dringMLPicker = getDringMLPicker();
        flWheel.addView(dringMLPicker);
    }

    /**
     * 身高选值滚轮
     */
    public View getDringMLPicker() {
        // The cast needs the constructor's context to be an Activity; any other Context throws
        // ClassCastException here.
        picker = new WheelValuePicker<String>((Activity) context, items);
        picker.loopEnabled = false;
        picker.applyLoopEnabled();
        picker.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        picker.textSize = 25;
        picker.label = "cm";
        picker.applyTextStyle();
        picker.lineVisible = true;
        picker.applyLineVisible();
        picker.weightEnabled = true;
        picker.setSelectedIndex(170);
        picker.highlightColor = ContextCompat.getColor(context, R.color.colorBlack);
        picker.dividerColor = Color.parseColor("#666666");
        // Each wheel move stores the item string; for example, scrolling to index 175 sets
        // selectedHeight to "175", which confirm then passes to the listener.
        picker.onWheelListener = new IndexedStringCallback() {
            @Override
            public final void onIndexedString(int index, String item) {
                selectedHeight = item;
            }
        };
        picker.onItemPickListener = new HeightWheelListener();
        return picker.getContentView();
    }

    @OnClick({2131297277, 2131297278})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131297278:
                dismiss();
                break;
            case 2131297277:
                dismiss();
                if(listener !=null)
                listener.onPositive(selectedHeight);
                break;
            default:
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return 2131493056;
    }

    public void setOnClickSubmitListener(HeightDialogView.HeightSelectListener listener) {
        this.listener = listener;
    }

}
