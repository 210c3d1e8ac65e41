/*
 * Forwards a debounced click on the medal dialog's bottom-right view to MedalDialogView.onClick,
 * which notifies the confirm listener and dismisses.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final MedalDialogView view;

    public CloseClickListener(MedalDialogView view) {
        this.view = view;
    }

    @Override 
    public final void doClick(View v) {
        view.onClick(v);
    }
}
