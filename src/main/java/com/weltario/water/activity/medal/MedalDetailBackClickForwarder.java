/*
 * Sends debounced clicks from the medal detail back view into MedalDetailActivity.onClick, which
 * finishes the screen for that view's id.
 */
package com.weltario.water.activity.medal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MedalDetailBackClickForwarder extends DebouncingOnClickListener {
  public final MedalDetailActivity activity;

  public MedalDetailBackClickForwarder(MedalDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
