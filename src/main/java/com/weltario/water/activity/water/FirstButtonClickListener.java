/*
 * Forwards a debounced click on a WaterTipsActivity button to the activity's onViewClicked,
 * passing the tapped view so the activity can tell which button was pressed.
 */
package com.weltario.water.activity.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FirstButtonClickListener extends DebouncingOnClickListener {
  public final WaterTipsActivity activity;

  public FirstButtonClickListener(WaterTipsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
