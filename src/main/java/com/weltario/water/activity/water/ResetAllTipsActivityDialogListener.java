/*
 * Handles the two buttons of a DoubleTipsDialogView on the tip settings screen. Confirming sets
 * status 0 on every tip, redraws the list, saves it, refreshes the adapter and then announces the
 * change on RxBus.
 */
package com.weltario.water.activity.water;

import com.hwangjr.rxbus.RxBus;
import cn.valbefen.lib.utils.JsonUtils;

import com.weltario.water.entity.water.WaterTipsTimeInfo;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;

import app.store.AppPreferences;

public final class ResetAllTipsActivityDialogListener implements DoubleTipsDialogView.DoubleTipsListener {
  public final DringWaterTipsSettingActivity.ClearAllTipsOwner outer;

  public ResetAllTipsActivityDialogListener(DringWaterTipsSettingActivity.ClearAllTipsOwner outer) {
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
    // A null or empty list returns before the loading dialog is shown, so no dialog is left open
    // and no event is posted.
    if (outer.activity.tipsList == null || outer.activity.tipsList.size() <= 0) {
      return;
    }

    outer.activity.showLoadDialog();

    // Each element is changed in place and written back to the same index, so the list keeps its
    // size and order.
    for (int i = 0; i < outer.activity.tipsList.size(); i++) {
      WaterTipsTimeInfo info = outer.activity.tipsList.get(i);
      info.status = 0;
      outer.activity.tipsList.set(i, info);
    }

    DringWaterTipsSettingActivity.refreshTips(outer.activity);
    // The whole list is stored as one JSON string under KEY_DRING_WATER_TIPS_LIST, so the stored
    // copy matches the list in memory.
    if (outer.activity.tipsList != null) {
      AppPreferences.getInstance().putString("KEY_DRING_WATER_TIPS_LIST", JsonUtils.toJsonString(outer.activity.tipsList));
    }
    outer.activity.adapter.updateData(outer.activity.tipsList);
    outer.activity.hideLoadDialog();

    // Posted only after the loading dialog is hidden, with an empty payload; subscribers on this
    // tag learn that the tips changed.
    RxBus.get().post("UPDATE_NEXT_DRING_WATER_TIPS", "");
  }
}
