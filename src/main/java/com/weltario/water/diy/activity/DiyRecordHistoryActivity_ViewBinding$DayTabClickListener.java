/*
 * Calls onFilterTabClick with the clicked view, the only thing separating this tab from the month
 * and year tabs that share the handler; the ButterKnife base class debounces repeat clicks.
 */
package com.weltario.water.diy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyRecordHistoryActivity_ViewBinding$DayTabClickListener extends DebouncingOnClickListener {
  public final DiyRecordHistoryActivity activity;

  public DiyRecordHistoryActivity_ViewBinding$DayTabClickListener(DiyRecordHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onFilterTabClick(view);
  }
}
