/*
 * Finds the login and close views of a StaticTipLoginDialogView's layout and routes their clicks
 * to the dialog's onClick. unbind removes both listeners and clears the references. A second call
 * throws, because target is already null.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StaticTipLoginDialogView_ViewBinding implements Unbinder {
  public StaticTipLoginDialogView target;

  public View loginView;

  public View closeView;

  @UiThread
  public StaticTipLoginDialogView_ViewBinding(StaticTipLoginDialogView target, View source) {
    this.target = target;

    View view;
    // Both ids must exist in source, otherwise findRequiredView throws with this description. The
    // listener debounces, so a rapid burst of taps reaches onClick once.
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
