/*
 * A popup with two clickable views that closes itself and then reports which one was clicked to a
 * PermissionTipListener. Dismissal by back press, outside touch and auto-dismiss is switched off,
 * so the only way to close it is through one of the two clicks.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import popup.CenterPopupMarker;

public class WaterPermissionTipDialogView extends CenterPopupMarker implements View.OnClickListener {

    public WaterPermissionTipDialogView(@NonNull Context context) {
        super(context);
    }

    /**
     * One method is called for each of the two clickable views.
     */
    public interface PermissionTipListener {
        void onConfirm();
        void onClickClose();
    }

    @Override
    public void onCreate() {
        popupConfig.autoDismiss = false;
        popupConfig.dismissOnBackPressed = false;
        popupConfig.dismissOnTouchOutside = false;

        // Binding here connects the two ids to onClick; this popup has no fields to assign.
        ButterKnife.bind(this);
    }


    public PermissionTipListener listener;

    @OnClick({2131297267, 2131297268})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131297267:
                // The dialog is dismissed before the callback runs, so the callback cannot expect
                // the popup to still be showing.
                dismiss();
                if(listener != null) {
                    listener.onConfirm();
                }
                break;
            // With no listener set, either click only closes the popup.
            case 2131297268:
                dismiss();
                if(listener != null) {
                    listener.onClickClose();
                }
                break;
        }
    }

    /**
     * Setting a new listener replaces the previous one, and passing null leaves only the dismiss
     * behaviour.
     */
    public void setOnClickSubmitListener(PermissionTipListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131493057;
    }
}
