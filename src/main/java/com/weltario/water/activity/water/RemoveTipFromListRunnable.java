/*
 * Removes one tip from the settings activity's tip list and then redraws the list, using the
 * activity and tip held by the wrapped TipsRemoveDialogCallback. Removal comes first so
 * refreshTips sees the shortened list; List.remove(Object) drops only the first equal entry and
 * does nothing if the tip is absent.
 */
package com.weltario.water.activity.water;

public final class RemoveTipFromListRunnable implements Runnable {
  public final DringWaterTipsSettingActivity.TipsRemoveDialogCallback outer;

  public RemoveTipFromListRunnable(DringWaterTipsSettingActivity.TipsRemoveDialogCallback outer) {
    this.outer = outer;
  }

  @Override
  public final void run() {
    // 删除提醒
    outer.parent.activity.tipsList.remove(outer.info);
    // 刷新列表
    DringWaterTipsSettingActivity.refreshTips(outer.parent.activity);
  }
}
