/*
 * Sends a click on the back view to the activity's shared onClick, which finishes the screen by
 * id; repeat clicks are debounced by ButterKnife's base class.
 */
package com.weltario.water.diy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DormeTroActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
  public final DormeTroActivity activity;

  public DormeTroActivity_ViewBinding$BackClickListener(DormeTroActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
