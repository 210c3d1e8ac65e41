/*
 * Back-button listener for WaterSoundActivity; after the debounce check, doClick ignores the view
 * and calls onBackClicked, which finishes the screen.
 */
package com.weltario.water.activity.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WaterSoundBackClickListener extends DebouncingOnClickListener {
  public final WaterSoundActivity activity;

  public WaterSoundBackClickListener(WaterSoundActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    this.activity.onBackClicked();
  }
}
