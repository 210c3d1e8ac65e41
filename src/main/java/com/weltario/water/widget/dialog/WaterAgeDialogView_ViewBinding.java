/*
 * Fills the age popup's wheel container and wires its confirm and cancel views to onClick, then
 * reverses both in unbind. The container is found with a type check, so the view with this id must
 * be a FrameLayout. The two clickable views are kept in fields here only so their listeners can be
 * removed later.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WaterAgeDialogView_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it, and a second unbind detects that and throws.
   */
  public WaterAgeDialogView target;

  public View tvSure;

  public View tvCancel;

  @UiThread
  public WaterAgeDialogView_ViewBinding(WaterAgeDialogView target, View source) {
    this.target = target;

    View view;
    // ButterKnife.bind in onCreate() runs this constructor, so flWheel is set before the wheel is added
    // to it.
    target.flWheel = Utils.findRequiredViewAsType(source, 2131297279, "field 'flWheel'", FrameLayout.class);
    // Confirm and cancel both go to target.onClick through debouncing listeners. The popup tells
    // them apart by view id.
    view = Utils.findRequiredView(source, 2131297277, "method 'onClick'");
    tvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297278, "method 'onClick'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the popup reachable after the field is nulled, so its flWheel can still
    // be cleared.
    WaterAgeDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, flWheel is null, so the popup must not add views to it.
    target.flWheel = null;

    tvSure.setOnClickListener(null);
    tvSure = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
