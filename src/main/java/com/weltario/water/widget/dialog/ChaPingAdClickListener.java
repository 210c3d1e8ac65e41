/*
 * Click listener the ad dialog's binding attaches to its close view; clicks that ButterKnife's
 * debounce lets through are forwarded to the dialog's onClick.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * See {@link ChaPingAdDialogView_ViewBinding}.
 */
public final class ChaPingAdClickListener extends DebouncingOnClickListener {
  public final ChaPingAdDialogView dialog;

  public ChaPingAdClickListener(ChaPingAdDialogView dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
