/*
 * Handles the two buttons of a DoubleTipsDialogView on the tip settings screen, reaching the
 * activity through the owner's parent. Confirming sets status 0 on every tip, redraws and saves
 * the list, refreshes the adapter and then posts an RxBus event.
 */
package com.weltario.water.activity.water;

import com.hwangjr.rxbus.RxBus;
import cn.valbefen.lib.utils.JsonUtils;

import com.weltario.water.entity.water.WaterTipsTimeInfo;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;

import app.store.AppPreferences;

public final class ResetAllTipsDialogListener implements DoubleTipsDialogView.DoubleTipsListener {
  public final DringWaterTipsSettingActivity.EnableAllTipsOwner outer;

  public ResetAllTipsDialogListener(DringWaterTipsSettingActivity.EnableAllTipsOwner outer) {
    this.outer = outer;
  }

  /**
   * Cancel leaves every tip as it was.
   */
  @Override
  public final void onCancel() {
  }

  @Override
  public final void onConfirm() {
    // A null or empty list returns before the loading dialog is shown, so nothing is left open and
    // no event is posted.
    if (outer.parent.activity.tipsList == null || outer.parent.activity.tipsList.size() <= 0) {
      return;
    }

    outer.parent.activity.showLoadDialog();

    // Each element is changed in place and written back to the same index, so size and order stay
    // the same.
    for (int i = 0; i < outer.parent.activity.tipsList.size(); i++) {
      WaterTipsTimeInfo info = outer.parent.activity.tipsList.get(i);
      info.status = 0;
      outer.parent.activity.tipsList.set(i, info);
    }

    DringWaterTipsSettingActivity.refreshTips(outer.parent.activity);
    // The whole list is stored as one JSON string under KEY_DRING_WATER_TIPS_LIST, keeping the
    // stored copy in step with memory.
    if (outer.parent.activity.tipsList != null) {
      AppPreferences.getInstance().putString("KEY_DRING_WATER_TIPS_LIST", JsonUtils.toJsonString(outer.parent.activity.tipsList));
    }
    outer.parent.activity.adapter.updateData(outer.parent.activity.tipsList);
    outer.parent.activity.hideLoadDialog();

    // Posted after the loading dialog is hidden, with an empty payload, so subscribers on this tag
    // learn the tips changed.
    RxBus.get().post("UPDATE_NEXT_DRING_WATER_TIPS", "");
  }
}
