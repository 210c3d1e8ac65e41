/*
 * Removes a tip from the settings activity's list and redraws it, reaching the activity and tip
 * through the wrapped TipsRemoveConfirmListener's listener field. The remove runs before
 * refreshTips so the redraw reflects it; a tip not in the list leaves it unchanged.
 */
package com.weltario.water.activity.water;

public final class RemoveTipRunnable implements Runnable {
  public final DringWaterTipsSettingActivity.TipsRemoveConfirmListener outer;

  public RemoveTipRunnable(DringWaterTipsSettingActivity.TipsRemoveConfirmListener outer) {
    this.outer = outer;
  }

  @Override
  public final void run() {
    // 删除提醒
    outer.listener.parent.activity.tipsList.remove(outer.listener.info);
    // 刷新列表
    DringWaterTipsSettingActivity.refreshTips(outer.listener.parent.activity);
  }
}
