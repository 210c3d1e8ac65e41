/*
 * Forwards a debounced tap on tv_submit to MemberTipDialogView.onClick, which dismisses the popup
 * and calls the listener's onDismiss.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MemberTipSubmitClickListener extends DebouncingOnClickListener {
    public final MemberTipDialogView view;

    public MemberTipSubmitClickListener(MemberTipDialogView view) {
        this.view = view;
    }

    @Override 
    public final void doClick(View v) {
        view.onClick(v);
    }
}
