/*
 * Routes debounced clicks on its attached view into the shared WaterMainFragment.onViewClicked
 * handler, passing the view so the handler receives the click source.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LikeRedCivilizationClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public LikeRedCivilizationClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
