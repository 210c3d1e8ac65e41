/*
 * Listener for the sound row; doClick forwards the view to onViewClicked, whose id branch launches
 * WaterSoundActivity after the debounce check.
 */
package com.weltario.water.activity.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WaterSettingSoundClickListener extends DebouncingOnClickListener {
  public final WaterSettingActivity activity;

  public WaterSettingSoundClickListener(WaterSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
