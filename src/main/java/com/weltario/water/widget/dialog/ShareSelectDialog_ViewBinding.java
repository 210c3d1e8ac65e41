/*
 * Connects four option views in a ShareSelectDialog's layout to the dialog's single onClick
 * method, and undoes that wiring in unbind. The constructor runs on the UI thread with the
 * inflated layout as source. Each view is looked up, kept in a field for unbind, and given a
 * debouncing listener. Which option was pressed is left to target.onClick, which receives the
 * clicked view.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareSelectDialog_ViewBinding implements Unbinder {
  public ShareSelectDialog target;

  public View firstOptionView;

  public View secondOptionView;

  public View thirdOptionView;

  public View fourthOptionView;

  @UiThread
  public ShareSelectDialog_ViewBinding(ShareSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source and puts this description in the
    // error, so all four views must exist in the layout.
    view = Utils.findRequiredView(source, 2131298670, "method 'onClick'");
    firstOptionView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298671, "method 'onClick'");
    secondOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298669, "method 'onClick'");
    thirdOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298672, "method 'onClick'");
    fourthOptionView = view;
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

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // dialog after unbinding.
    firstOptionView.setOnClickListener(null);
    firstOptionView = null;
    secondOptionView.setOnClickListener(null);
    secondOptionView = null;
    thirdOptionView.setOnClickListener(null);
    thirdOptionView = null;
    fourthOptionView.setOnClickListener(null);
    fourthOptionView = null;
  }
}
