/*
 * Relays debounced clicks from the view it is attached to into WaterMainFragment.onViewClicked,
 * passing that view unchanged as the argument.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FlowDetailWaterClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public FlowDetailWaterClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
