/*
 * Connects the member popup's three clickable views to its onClick through debouncing listeners
 * and keeps references to them, so unbind can detach the listeners again. The popup has no bound
 * fields, so only click wiring is done and undone here.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TipsMemberDialogView_ViewBinding implements Unbinder {
  /**
   * Holds the popup that receives clicks; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  public TipsMemberDialogView target;

  /**
   * Each view is stored here because unbind needs it to remove the click listener it set.
   */
  public View btnNoPay;

  public View btnPay;

  public View llMemberRules;

  @UiThread
  public TipsMemberDialogView_ViewBinding(TipsMemberDialogView target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id.
    view = Utils.findRequiredView(source, 2131298652, "method 'onClick'");
    btnNoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298653, "method 'onClick'");
    btnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298656, "method 'onClick'");
    llMemberRules = view;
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
    // Unlike the other bindings, no local copy of target is needed, because nothing on the popup
    // has to be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the views are dropped, so the views stop calling into the
    // unbound popup.
    btnNoPay.setOnClickListener(null);
    btnNoPay = null;
    btnPay.setOnClickListener(null);
    btnPay = null;
    llMemberRules.setOnClickListener(null);
    llMemberRules = null;
  }
}
