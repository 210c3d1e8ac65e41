/*
 * Generated ButterKnife binding for the code dialog. The constructor resolves the input, cancel,
 * submit and content views from source and assigns them to the dialog's fields. It gives the
 * cancel and submit views debounced listeners that call back into onClick. unbind() clears those
 * fields and listeners, and works only once.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CodeDialogView_ViewBinding implements Unbinder {
  public CodeDialogView target;

  public View cancelView;

  public View submitView;

  @UiThread
  public CodeDialogView_ViewBinding(final CodeDialogView target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, 2131298675, "field 'etContent'", EditText.class);
    // Cancel and submit are each looked up once as plain views, so the same instance is cast into
    // the field and also keeps the listener; castView throws IllegalStateException if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, 2131298634, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, 2131298634, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new CodeCancelClickListener(target));
    view = Utils.findRequiredView(source, 2131298635, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, 2131298635, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new CodeSubmitClickListener(target));
    target.llContent = Utils.findRequiredViewAsType(source, 2131298676, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    CodeDialogView target = this.target;
    // Bindings are one-shot: a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llContent = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
