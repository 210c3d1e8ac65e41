/*
 * Passes a click on the bound view to the activity's onBack, after ButterKnife's debouncing base
 * class has filtered out clicks that come too close together.
 */
package com.weltario.water.diy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyRecordHistoryActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
  public final DiyRecordHistoryActivity activity;

  public DiyRecordHistoryActivity_ViewBinding$BackClickListener(DiyRecordHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onBack();
  }
}
