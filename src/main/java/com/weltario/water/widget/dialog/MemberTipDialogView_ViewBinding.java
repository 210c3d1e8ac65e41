/*
 * Butter Knife binding for MemberTipDialogView: tv_cancel is stored in tvCancel, and both
 * tv_cancel and tv_submit get debounced listeners that call the dialog's onClick. unbind clears
 * the field and both listeners, and throws IllegalStateException if called a second time.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class MemberTipDialogView_ViewBinding implements Unbinder {
  public MemberTipDialogView target;

  public View cancelView;

  public View submitView;

  @UiThread
  public MemberTipDialogView_ViewBinding(MemberTipDialogView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new MemberTipCancelClickListener(target));
    // tv_submit has no field on the target, so only the view kept in submitView references it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new MemberTipSubmitClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    MemberTipDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
