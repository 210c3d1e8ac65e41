/*
 * Forwards debounced clicks on its bound view to WaterMainFragment.onViewClicked, passing the
 * clicked view so the shared handler sees the source.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WaterShopClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public WaterShopClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
