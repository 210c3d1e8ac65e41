/*
 * Passes debounced clicks from its bound view to WaterMainFragment.onViewClicked, handing over the
 * clicked view so one handler can serve several controls.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FlowDetailClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public FlowDetailClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
