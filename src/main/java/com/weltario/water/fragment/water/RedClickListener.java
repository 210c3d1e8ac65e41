/*
 * Forwards debounced clicks on its bound view to WaterMainFragment.onViewClicked, passing the view
 * so the shared handler can see the source.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RedClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public RedClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
