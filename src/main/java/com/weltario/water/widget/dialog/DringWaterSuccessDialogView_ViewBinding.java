/*
 * Generated ButterKnife binding for the success popup: it finds the confirm view in source and
 * gives it a debounced listener forwarding to onClick, and unbind() removes that listener.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DringWaterSuccessDialogView_ViewBinding implements Unbinder {
  public DringWaterSuccessDialogView target;

  public View confirmView;

  @UiThread
  public DringWaterSuccessDialogView_ViewBinding(final DringWaterSuccessDialogView target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if source lacks this id.
    view = Utils.findRequiredView(source, 2131297264, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new SuccessClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    DringWaterSuccessDialogView target = this.target;
    // A second unbind() throws here rather than touching the already nulled confirmView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
