/*
 * Debounced listener on the height dialog's confirm view; each click it lets through reaches
 * onClick, which dismisses and reports selectedHeight.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * See {@link HeightDialogView_ViewBinding}.
 */
public final class HeightPickClickListener extends DebouncingOnClickListener {
  public final HeightDialogView dialog;

  public HeightPickClickListener(HeightDialogView dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
