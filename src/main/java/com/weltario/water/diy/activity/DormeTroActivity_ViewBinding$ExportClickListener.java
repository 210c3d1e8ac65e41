/*
 * Sends a click on the export view to the activity's shared onClick, which branches on the view
 * id; ButterKnife's base class debounces repeat clicks.
 */
package com.weltario.water.diy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DormeTroActivity_ViewBinding$ExportClickListener extends DebouncingOnClickListener {
  public final DormeTroActivity activity;

  public DormeTroActivity_ViewBinding$ExportClickListener(DormeTroActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
