/*
 * Wires four clickable views of the permission popup (confirm, cancel and the two agreement links)
 * to its onClick and undoes that wiring in unbind. Each view is looked up by id in the inflated
 * layout, and the lookup throws if the id is absent, so a broken layout fails at bind time. The
 * views are kept in fields here because the popup holds no reference to them.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TipsPermissionDialogView_ViewBinding implements Unbinder {
  /**
   * Points at the popup while bound; null afterwards.
   */
  public TipsPermissionDialogView target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  public View btnSure;

  public View btnCancel;

  public View webUser;

  public View webPrivacy;

  @UiThread
  public TipsPermissionDialogView_ViewBinding(TipsPermissionDialogView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null, so every view used below exists.
    view = Utils.findRequiredView(source, 2131298682, "method 'onClick'");
    btnSure = view;
    // Each view gets its own debouncing listener, but all four forward to the same target.onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298683, "method 'onClick'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298684, "method 'onClick'");
    webUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298685, "method 'onClick'");
    webPrivacy = view;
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
    // Calling unbind twice throws, because the first call nulled both target and the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared before each field is nulled, since the field is the only handle to the
    // view here.
    btnSure.setOnClickListener(null);
    btnSure = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    webUser.setOnClickListener(null);
    webUser = null;
    webPrivacy.setOnClickListener(null);
    webPrivacy = null;
  }
}
