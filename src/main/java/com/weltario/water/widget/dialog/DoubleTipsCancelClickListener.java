/*
 * Debounced listener on the tips dialog's cancel view; each click it lets through goes to the
 * dialog's onClick, which dismisses before notifying the listener.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * See {@link DoubleTipsDialogView_ViewBinding}.
 */
public final class DoubleTipsCancelClickListener extends DebouncingOnClickListener {
  public final DoubleTipsDialogView dialog;

  public DoubleTipsCancelClickListener(DoubleTipsDialogView dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
