/*
 * Connects a WaterPermissionTipDialogView to its layout by routing clicks on two ids to
 * target.onClick through debouncing listeners. No fields of the target are assigned, so unbind
 * only detaches the listeners and releases the views.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WaterPermissionTipDialogView_ViewBinding implements Unbinder {
  public WaterPermissionTipDialogView target;

  /**
   * The clicked views are kept so that unbind can remove their listeners later.
   */
  public View view2131297267;

  public View view2131297268;

  @UiThread
  public WaterPermissionTipDialogView_ViewBinding(WaterPermissionTipDialogView target,
      View source) {
    this.target = target;

    View view;
    // This throws during binding if the layout lacks either id.
    view = Utils.findRequiredView(source, 2131297267, "method 'onClick'");
    view2131297267 = view;
    // The debouncing wrapper drops rapid repeat taps, so the listener's callback runs at most once
    // per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297268, "method 'onClick'");
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterPermissionTipDialogView target = this.target;
    // A second unbind throws instead of calling setOnClickListener on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from calling back into the released target.
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
  }
}
