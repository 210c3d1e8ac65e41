/*
 * Listener for the permission row; doClick forwards the view to onViewClicked, which checks both
 * calendar permissions by the view's id branch.
 */
package com.weltario.water.activity.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WaterSettingPermissionClickListener extends DebouncingOnClickListener {
  public final WaterSettingActivity activity;

  public WaterSettingPermissionClickListener(WaterSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
