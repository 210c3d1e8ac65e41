/*
 * Sends debounced clicks from the medal share icon to MedalDetailActivity.onClick, whose id switch
 * opens the share screen with the current medal.
 */
package com.weltario.water.activity.medal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MedalDetailShareClickForwarder extends DebouncingOnClickListener {
  public final MedalDetailActivity activity;

  public MedalDetailShareClickForwarder(MedalDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
