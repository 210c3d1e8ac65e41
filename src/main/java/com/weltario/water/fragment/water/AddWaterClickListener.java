/*
 * Forwards each click on its bound view to WaterMainFragment.onViewClicked with that view, after
 * ButterKnife's debouncing base filters rapid repeats.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddWaterClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public AddWaterClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
