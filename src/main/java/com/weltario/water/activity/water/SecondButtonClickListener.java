/*
 * Forwards a debounced click on the second WaterTipsActivity button to the activity's
 * onViewClicked, passing the view so the activity can tell the buttons apart.
 */
package com.weltario.water.activity.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SecondButtonClickListener extends DebouncingOnClickListener {
  public final WaterTipsActivity activity;

  public SecondButtonClickListener(WaterTipsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
