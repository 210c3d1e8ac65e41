/*
 * Defers a status update of one tip: it captures the tip and whether to redraw the list when
 * built, and on run hands both, with the switch listener's activity, to the static
 * updateTipStatus.
 */
package com.weltario.water.activity.water;

import com.weltario.water.entity.water.WaterTipsTimeInfo;

public final class UpdateTipRunnable implements Runnable {
  public final DringWaterTipsSettingActivity.TipsSwitchListener outer;

  public final WaterTipsTimeInfo info;

  public final boolean refreshList;

  public UpdateTipRunnable(DringWaterTipsSettingActivity.TipsSwitchListener outer,
      WaterTipsTimeInfo info, boolean refreshList) {
    this.outer = outer;
    this.info = info;
    this.refreshList = refreshList;
  }

  @Override
  public final void run() {
    DringWaterTipsSettingActivity.updateTipStatus(outer.activity, info, refreshList);
  }
}
