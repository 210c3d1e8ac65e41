/*
 * Generated ButterKnife binding for the tips dialog. It resolves the cancel, submit and content
 * views from source into the dialog's fields and attaches debounced listeners to cancel and submit
 * that forward to onClick. unbind() undoes this, and works only once.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoubleTipsDialogView_ViewBinding implements Unbinder {
  public DoubleTipsDialogView target;

  public View cancelView;

  public View submitView;

  @UiThread
  public DoubleTipsDialogView_ViewBinding(final DoubleTipsDialogView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing,
    // and castView throws if the view is not a TextView, so a layout lacking any of the three
    // views fails at bind time.
    view = Utils.findRequiredView(source, 2131298636, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, 2131298636, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DoubleTipsCancelClickListener(target));
    view = Utils.findRequiredView(source, 2131298637, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, 2131298637, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DoubleTipsSubmitClickListener(target));
    target.tvContent = Utils.findRequiredViewAsType(source, 2131298638, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    DoubleTipsDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSubmit = null;
    target.tvContent = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
