/*
 * Calls onMainTabClick with the clicked view, which the activity receives to tell this tab from
 * the chart tab that shares the handler; ButterKnife's base class debounces repeat clicks.
 */
package com.weltario.water.diy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyRecordHistoryActivity_ViewBinding$RecordTabClickListener extends DebouncingOnClickListener {
  public final DiyRecordHistoryActivity activity;

  public DiyRecordHistoryActivity_ViewBinding$RecordTabClickListener(DiyRecordHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onMainTabClick(view);
  }
}
