package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * See {@link DoubleTipsDialogView_ViewBinding}.
 */
public final class DoubleTipsSubmitClickListener extends DebouncingOnClickListener {
  public final DoubleTipsDialogView dialog;

  public DoubleTipsSubmitClickListener(DoubleTipsDialogView dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    // Forwards to the dialog's onClick, which checks submitEnabled before dismiss().
    dialog.onClick(view);
  }
}
