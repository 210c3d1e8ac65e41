/*
 * Centered popup whose layout has a single bound view that closes it through onClick. The
 * generated binding attaches the debouncing click listener to that view when onCreate calls
 * ButterKnife.bind.
 */
package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import popup.CenterPopupMarker;

/**
 * Single-button dialog with no wheel and no listener; its one click only runs dismiss().
 */
public class WaterTipsMaxDialogView extends CenterPopupMarker implements View.OnClickListener {


    public WaterTipsMaxDialogView(@NonNull Context context) {
        super(context);

    }

    @Override
    public int getImplLayoutId() {
        return 2131493060;
    }

    @Override
    public final void onCreate() {
        // Auto-dismiss, back-press and outside-touch dismissal are all switched off, so the bound
        // click is what leads to dismiss() here.
        popupConfig.autoDismiss = false;
        popupConfig.dismissOnBackPressed = false;
        popupConfig.dismissOnTouchOutside = false;
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({2131297276})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131297276:
                dismiss();
                break;
        }
    }

}
