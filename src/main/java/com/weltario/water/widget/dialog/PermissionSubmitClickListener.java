/*
 * Forwards debounced clicks on the permission dialog's submit text to
 * PermissionDialogView.onClick, dropping rapid repeat taps.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/***
 * 点击监听器
 */
public class PermissionSubmitClickListener extends DebouncingOnClickListener {

    public final PermissionDialogView view;

    public PermissionSubmitClickListener(PermissionDialogView view) {
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onClick(v);
    }
}
