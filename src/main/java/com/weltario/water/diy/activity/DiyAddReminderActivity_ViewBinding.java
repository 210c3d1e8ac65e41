/*
 * Binds the add-reminder screen's six views onto the activity's public fields and sends clicks
 * from four of them to its onClick. The title field and the repeat spinner are bound without
 * listeners. Each clickable view is also kept in a field here so unbind can detach its listener.
 * unbind clears the target first, so it works only once.
 */
package com.weltario.water.diy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiyAddReminderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding has already been released.
   */
  public DiyAddReminderActivity target;

  public View backView;

  public View timeView;

  public View endTimeView;

  public View saveView;

  @UiThread
  public DiyAddReminderActivity_ViewBinding(final DiyAddReminderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the view, so binding
    // stops instead of leaving a null field.
    view = Utils.findRequiredView(source, 2131296701, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, 2131296701, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive before its main-thread re-enable runs. A
    // fast double tap on save therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only; the activity reads its text when save is pressed.
    target.etTitle = Utils.findRequiredViewAsType(source, 2131296700, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, 2131296705, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, 2131296705, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerRepeat = Utils.findRequiredViewAsType(source, 2131296702, "field 'spinnerRepeat'", Spinner.class);
    view = Utils.findRequiredView(source, 2131296703, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, 2131296703, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296704, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, 2131296704, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    DiyAddReminderActivity target = this.target;
    // A second call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etTitle = null;
    target.tvTime = null;
    target.spinnerRepeat = null;
    target.tvEndTime = null;
    target.tvSave = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
