/*
 * Debounced listener on the success popup's confirm view; each click it lets through is handed to
 * the dialog's onClick, which dismisses and then notifies its listener.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * See {@link DringWaterSuccessDialogView_ViewBinding}.
 */
public final class SuccessClickListener extends DebouncingOnClickListener {
  public final DringWaterSuccessDialogView dialog;

  public SuccessClickListener(DringWaterSuccessDialogView dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
