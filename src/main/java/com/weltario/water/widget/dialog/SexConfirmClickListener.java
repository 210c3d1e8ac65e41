/*
 * Same forwarding as the cancel listener, but installed on the confirm view; onClick, not this
 * class, decides what confirm does from the view id.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SexConfirmClickListener extends DebouncingOnClickListener {
    public final WaterSexDialogView dialogView;

    public SexConfirmClickListener(WaterSexDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public final void doClick(View view) {
        dialogView.onClick(view);
    }
}
