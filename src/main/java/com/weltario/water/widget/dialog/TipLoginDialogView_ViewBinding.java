/*
 * Binds the login and close views of a TipLoginDialogView's layout to its onClick, wrapping each
 * in a debouncing listener so one burst of taps yields one call. unbind works once: it throws if
 * target is already null, otherwise it detaches both listeners and drops the view references.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TipLoginDialogView_ViewBinding implements Unbinder {
  public TipLoginDialogView target;

  public View loginView;

  public View closeView;

  @UiThread
  public TipLoginDialogView_ViewBinding(TipLoginDialogView target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, so the layout has to contain both views.
    view = Utils.findRequiredView(source, 2131297248, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297249, "method 'onClick'");
    closeView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
