/*
 * Butter Knife binding for HighPraiseDialogView: the constructor looks up the cancel, submit and
 * content TextViews in source, stores them on the target and hooks debounced click listeners to
 * cancel and submit; unbind undoes this. Each required lookup throws if the id is missing, and the
 * quoted description names the field in that error.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class HighPraiseDialogView_ViewBinding implements Unbinder {
  public HighPraiseDialogView target;

  public View cancelView;

  public View submitView;

  @UiThread
  public HighPraiseDialogView_ViewBinding(HighPraiseDialogView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_high_praise_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_high_praise_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // Kept in cancelView so unbind can still detach the listener after the target's field is
    // nulled.
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_high_praise_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_high_praise_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(target));
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_high_praise_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    HighPraiseDialogView target = this.target;
    // A second unbind call fails here because the first one cleared target.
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
