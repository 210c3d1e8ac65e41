/*
 * Forwards a debounced click on tv_next_week to WaterHistoryRecordFragment.onViewClicked, which
 * picks the direction from the view's id.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextWeekClickListener extends DebouncingOnClickListener {
  public final WaterHistoryRecordFragment fragment;

  public NextWeekClickListener(WaterHistoryRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
