/*
 * Forwards a debounced click on the right arrow (bound in WaterCalendarRecordFragment_ViewBinding)
 * to the fragment's onMonthNav, passing the clicked view along.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextMonthClickListener extends DebouncingOnClickListener {
  public final WaterCalendarRecordFragment fragment;

  public NextMonthClickListener(WaterCalendarRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onMonthNav(view);
  }
}
