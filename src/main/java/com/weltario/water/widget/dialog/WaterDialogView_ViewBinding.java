/*
 * Connects a WaterDialogView to its layout. It assigns the radio group, the wheel container and
 * the four radio buttons, and routes clicks on two ids to target.onClick through debouncing
 * listeners. unbind detaches the listeners and sets every bound field back to null, so the dialog
 * must not touch those views afterwards.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WaterDialogView_ViewBinding implements Unbinder {
  public WaterDialogView target;

  /**
   * The clicked views are kept so that unbind can remove their listeners later.
   */
  public View view2131297263;

  public View view2131297266;

  @UiThread
  public WaterDialogView_ViewBinding(WaterDialogView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from source or has another view type, so a
    // layout mismatch fails here during binding.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, 2131297269, "field 'mRadioGroup'", RadioGroup.class);
    target.flWheel = Utils.findRequiredViewAsType(source, 2131297265, "field 'flWheel'", FrameLayout.class);
    // The four buttons must be assigned here before onCreate attaches the listeners that move the
    // wheel.
    target.rb100 = Utils.findRequiredViewAsType(source, 2131297259, "field 'rb100'", RadioButton.class);
    target.rb200 = Utils.findRequiredViewAsType(source, 2131297260, "field 'rb200'", RadioButton.class);
    target.rb300 = Utils.findRequiredViewAsType(source, 2131297261, "field 'rb300'", RadioButton.class);
    target.rb400 = Utils.findRequiredViewAsType(source, 2131297262, "field 'rb400'", RadioButton.class);
    view = Utils.findRequiredView(source, 2131297263, "method 'onClick'");
    view2131297263 = view;
    // The debouncing wrapper drops rapid repeat taps, so a double tap cannot start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297266, "method 'onClick'");
    view2131297266 = view;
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
    WaterDialogView target = this.target;
    // A second unbind throws instead of running again on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any callback in the dialog that uses mRadioGroup or the buttons would hit null
    // fields.
    target.mRadioGroup = null;
    target.flWheel = null;
    target.rb100 = null;
    target.rb200 = null;
    target.rb300 = null;
    target.rb400 = null;

    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
  }
}
