/*
 * Sends each click that survives ButterKnife's debouncing on its bound view to
 * WaterMainFragment.onViewClicked, with the clicked view as the argument.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LikeRedBehaviorClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public LikeRedBehaviorClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
