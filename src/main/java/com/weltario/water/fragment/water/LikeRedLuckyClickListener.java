/*
 * Delivers debounced clicks from its bound view into WaterMainFragment.onViewClicked, so rapid
 * repeat taps are filtered before they reach the fragment.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LikeRedLuckyClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public LikeRedLuckyClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
