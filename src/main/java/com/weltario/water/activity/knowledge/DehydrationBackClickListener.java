/*
 * Forwards each debounced click to the activity's onViewClicked.
 * DehydrationTestActivity_ViewBinding attaches it to the back button, so rapid repeat taps are
 * dropped.
 */
package com.weltario.water.activity.knowledge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DehydrationBackClickListener extends DebouncingOnClickListener {
  public final DehydrationTestActivity activity;

  public DehydrationBackClickListener(DehydrationTestActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
