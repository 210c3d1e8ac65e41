/*
 * Forwards a debounced click on tv_before_week to onViewClicked, which tells it apart from the
 * next-week button only by view id.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PrevWeekClickListener extends DebouncingOnClickListener {
  public final WaterHistoryRecordFragment fragment;

  public PrevWeekClickListener(WaterHistoryRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
