/*
 * Fills tvContent and tvSubmit of a TipsDialogView from its layout and routes submit clicks to
 * onClick through a debouncing listener. unbind reverses all three.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TipsDialogView_ViewBinding implements Unbinder {
  public TipsDialogView target;

  public View submitView;

  @UiThread
  public TipsDialogView_ViewBinding(TipsDialogView target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, 2131298674, "field 'tvContent'", TextView.class);
    // The submit view is both a field and a click source. It is looked up once, cast to TextView
    // for the field, and also kept in submitView for unbind.
    view = Utils.findRequiredView(source, 2131298673, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, 2131298673, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    // The local copy keeps the dialog reachable after this.target is nulled, so its two fields can
    // still be cleared.
    TipsDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
