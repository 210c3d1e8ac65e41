/*
 * Butter Knife click listener that forwards a debounced click on the high-praise cancel view to
 * HighPraiseDialogView.onClick, passing the clicked view along.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
    public final HighPraiseDialogView view;

    public CancelClickListener(HighPraiseDialogView view) {
        this.view = view;
    }

    @Override 
    public final void doClick(View v) {
        view.onClick(v);
    }
}
