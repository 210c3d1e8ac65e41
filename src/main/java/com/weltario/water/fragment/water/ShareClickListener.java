/*
 * Sends debounced clicks on its bound view to WaterMainFragment.onViewClicked, passing the clicked
 * view so one method handles all sources.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public ShareClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
