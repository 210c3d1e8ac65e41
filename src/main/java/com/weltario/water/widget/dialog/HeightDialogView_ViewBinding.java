/*
 * Generated ButterKnife binding for the height dialog. It resolves flWheel from source and
 * attaches debounced listeners to the confirm and cancel views, both forwarding to onClick, which
 * branches on the view id. unbind() clears them, and works only once.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HeightDialogView_ViewBinding implements Unbinder {
  public HeightDialogView target;

  public View submitView;

  public View cancelView;

  @UiThread
  public HeightDialogView_ViewBinding(final HeightDialogView target, View source) {
    this.target = target;

    View view;
    target.flWheel = Utils.findRequiredViewAsType(source, 2131297279, "field 'flWheel'", FrameLayout.class);
    // A missing id throws IllegalStateException here, so the layout must contain flWheel and both
    // button ids.
    view = Utils.findRequiredView(source, 2131297277, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new HeightPickClickListener(target));
    view = Utils.findRequiredView(source, 2131297278, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new HeightCancelClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    HeightDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWheel = null;

    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
