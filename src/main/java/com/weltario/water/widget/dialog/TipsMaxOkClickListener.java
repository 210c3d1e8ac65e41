/*
 * Routes debounced clicks on the tips dialog's only bound view to WaterTipsMaxDialogView.onClick,
 * which dismisses when the id matches.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TipsMaxOkClickListener extends DebouncingOnClickListener {
    public final WaterTipsMaxDialogView dialogView;

    public TipsMaxOkClickListener(WaterTipsMaxDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public final void doClick(View view) {
        dialogView.onClick(view);
    }
}
