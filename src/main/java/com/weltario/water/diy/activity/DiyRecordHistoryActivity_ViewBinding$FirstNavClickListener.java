/*
 * Sends a click to onNavClick with the clicked view, which shares the handler with a second
 * navigation view; repeat clicks are debounced by the ButterKnife base class.
 */
package com.weltario.water.diy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyRecordHistoryActivity_ViewBinding$FirstNavClickListener extends DebouncingOnClickListener {
  public final DiyRecordHistoryActivity activity;

  public DiyRecordHistoryActivity_ViewBinding$FirstNavClickListener(DiyRecordHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onNavClick(view);
  }
}
