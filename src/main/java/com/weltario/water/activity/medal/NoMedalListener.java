/*
 * Medal item-click callback with an empty handler; clicks on items it is attached to do nothing.
 */
package com.weltario.water.activity.medal;

import com.weltario.water.adapter.RVAbstractAdapter;
import com.weltario.water.entity.MedalItem;

public final class NoMedalListener implements RVAbstractAdapter.ItemClickCallback<MedalItem> {
    @Override
    public final void onItemClick(MedalItem item) {
    }
}
