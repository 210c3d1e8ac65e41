/*
 * Holds one PermissionTipsDialogView and calls its onClick with the clicked view for each click
 * the ButterKnife debouncing base lets through; the view binding creates and attaches it.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on tv_disagree to the dialog's onClick.
 */
public final class PermissionTipsFirstClickListener extends DebouncingOnClickListener {
  public final PermissionTipsDialogView target;

  public PermissionTipsFirstClickListener(PermissionTipsDialogView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClick(p0);
  }
}
