/*
 * Relays debounced clicks from its attached view to WaterMainFragment.onViewClicked, the one
 * handler shared by every click listener in this package.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReplyNewClickListener extends DebouncingOnClickListener {
  public final WaterMainFragment target;

  public ReplyNewClickListener(WaterMainFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
