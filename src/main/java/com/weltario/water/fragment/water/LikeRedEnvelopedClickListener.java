/*
 * Hands debounced clicks from its bound view to WaterMainFragment.onViewClicked, which every
 * listener in this package calls with the clicked view.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LikeRedEnvelopedClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public LikeRedEnvelopedClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
