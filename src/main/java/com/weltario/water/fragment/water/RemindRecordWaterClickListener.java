/*
 * Passes each click that ButterKnife's debouncing lets through on its bound view to
 * WaterMainFragment.onViewClicked, with that view as the argument.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemindRecordWaterClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public RemindRecordWaterClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
