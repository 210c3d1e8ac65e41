/*
 * Forwards a reminder switch toggle to the adapter's change listener with the reminder, its
 * bind-time position and the new checked state.
 */
package com.weltario.water.adapter.water;

import android.widget.CompoundButton;

import com.weltario.water.entity.water.WaterTipsTimeInfo;

public final class WaterTipsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WaterTipsListRvAdapter adapter;
    public final WaterTipsTimeInfo info;
    public final int position;

    public WaterTipsCheckedListener(WaterTipsListRvAdapter adapter, WaterTipsTimeInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggles are dropped while no listener is set, and info.status is not written here.
        if (adapter.listener != null) {
            // The activity's listener posts the change itself while the list is in a layout pass.
            adapter.listener.onItemChange(info, position, isChecked);
        }
    }
}
