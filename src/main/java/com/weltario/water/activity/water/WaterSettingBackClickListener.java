/*
 * Listener for the back row of WaterSettingActivity; once the debounce check passes, doClick
 * passes the view to onViewClicked, whose id switch finishes the screen.
 */
package com.weltario.water.activity.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WaterSettingBackClickListener extends DebouncingOnClickListener {
  public final WaterSettingActivity activity;

  public WaterSettingBackClickListener(WaterSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
