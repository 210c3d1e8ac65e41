/*
 * Connects a WaterBeiRongLiangDialogView to its layout. It assigns flWheel and routes clicks on
 * the two ids to target.onClick through debouncing listeners. unbind later detaches those
 * listeners and clears the references.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WaterBeiRongLiangDialogView_ViewBinding implements Unbinder {
  public WaterBeiRongLiangDialogView target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  public View view2131297273;

  public View view2131297274;

  @UiThread
  public WaterBeiRongLiangDialogView_ViewBinding(WaterBeiRongLiangDialogView target,
      View source) {
    this.target = target;

    View view;
    // This throws if the id is missing from source or is not a FrameLayout.
    target.flWheel = Utils.findRequiredViewAsType(source, 2131297275, "field 'flWheel'", FrameLayout.class);
    view = Utils.findRequiredView(source, 2131297273, "method 'onClick'");
    view2131297273 = view;
    // The debouncing wrapper drops rapid repeat clicks, so one tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297274, "method 'onClick'");
    view2131297274 = view;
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
    WaterBeiRongLiangDialogView target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWheel = null;

    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
  }
}
