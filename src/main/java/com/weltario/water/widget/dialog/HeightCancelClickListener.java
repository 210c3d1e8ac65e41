package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * See {@link HeightDialogView_ViewBinding}.
 */
public final class HeightCancelClickListener extends DebouncingOnClickListener {
  public final HeightDialogView dialog;

  public HeightCancelClickListener(HeightDialogView dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    // Forwards to the dialog's onClick, which runs only dismiss() for this id.
    dialog.onClick(view);
  }
}
