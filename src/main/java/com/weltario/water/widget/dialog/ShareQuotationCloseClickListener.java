/*
 * Passes each debounced click on to the dialog view's onClick with the clicked view, so the dialog
 * decides what closing does.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on img_close to the dialog's onClick.
 */
public final class ShareQuotationCloseClickListener extends DebouncingOnClickListener {
  public final ShareQuotationDialogView target;

  public ShareQuotationCloseClickListener(ShareQuotationDialogView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClick(p0);
  }
}
