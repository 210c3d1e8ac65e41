/*
 * Debounced click listener the code dialog's binding puts on its cancel view; each click it lets
 * through is passed to the dialog's onClick.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * See {@link CodeDialogView_ViewBinding}.
 */
public final class CodeCancelClickListener extends DebouncingOnClickListener {
  public final CodeDialogView dialog;

  public CodeCancelClickListener(CodeDialogView dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
