/*
 * Hands each debounced click on the target dialog's cancel view to WaterTargetDialogView.onClick,
 * which matches the id and only dismisses.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TargetCancelClickListener extends DebouncingOnClickListener {
    public final WaterTargetDialogView dialogView;

    public TargetCancelClickListener(WaterTargetDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public final void doClick(View view) {
        dialogView.onClick(view);
    }
}
