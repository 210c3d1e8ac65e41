/*
 * Binds the views of a DiyReminderFragment layout in the ButterKnife style. The constructor finds
 * the list and the add button inside source and sends the button's clicks to onAddReminder. unbind
 * undoes both. The constructor runs first, and unbind may run only once for each binding.
 */
package com.weltario.water.diy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiyReminderFragment_ViewBinding implements Unbinder {
  public DiyReminderFragment fragment;

  public View addReminderView;

  @UiThread
  public DiyReminderFragment_ViewBinding(DiyReminderFragment fragment, View source) {
    this.fragment = fragment;
    fragment.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // If the view is missing, ButterKnife throws, and the description string becomes part of that
    // exception message.
    addReminderView = Utils.findRequiredView(source, R.id.iv_add_reminder, "method 'onAddReminder'");
    // Clicks go through ButterKnife's debouncing listener rather than a plain
    // View.OnClickListener.
    addReminderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onAddReminder();
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    DiyReminderFragment fragment = this.fragment;
    // fragment also marks whether the binding is still live. It is nulled on the next line, so a
    // second unbind call fails here.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.rvList = null;
    // Clearing the listener stops the view from holding the anonymous class, which references the
    // fragment.
    addReminderView.setOnClickListener(null);
    addReminderView = null;
  }
}
