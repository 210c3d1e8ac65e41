/*
 * Passes debounced clicks on ll_share_timeline to ShareQuotationDialogView.onClick, which posts
 * the captured poster bitmap as an image to the timeline scene.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareTimelineClickListener extends DebouncingOnClickListener {
  public final ShareQuotationDialogView target;

  public ShareTimelineClickListener(ShareQuotationDialogView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClick(p0);
  }
}
