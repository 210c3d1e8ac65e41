/*
 * Routes clicks on the dialog's timeline-share button to ZFBRedDialogView.onClick; the ButterKnife
 * base class debounces them, dropping rapid repeat clicks.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TimelineShareClickListener extends DebouncingOnClickListener {
  private final ZFBRedDialogView target;

  public TimelineShareClickListener(ZFBRedDialogView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClick(p0);
  }
}
