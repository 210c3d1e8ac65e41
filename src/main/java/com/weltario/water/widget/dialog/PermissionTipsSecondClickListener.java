package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the tv_agreement link to the dialog's onClick.
 */
public final class PermissionTipsSecondClickListener extends DebouncingOnClickListener {
  public final PermissionTipsDialogView target;

  public PermissionTipsSecondClickListener(PermissionTipsDialogView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClick(p0);
  }
}
