/*
 * Forwards each debounced click on its attached view to WaterMainFragment.onViewClicked, passing
 * the view that was clicked as the only argument.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LikeRedHomeClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public LikeRedHomeClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
