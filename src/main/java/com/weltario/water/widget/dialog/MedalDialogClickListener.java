/*
 * Forwards debounced clicks on the medal dialog's button to NMedalDialogView.onClick, so rapid
 * repeat taps are dropped before they reach the dialog.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/***
 * 点击监听器
 */
public class MedalDialogClickListener extends DebouncingOnClickListener {

    public final NMedalDialogView view;

    public MedalDialogClickListener(NMedalDialogView view) {
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onClick(v);
    }
}
