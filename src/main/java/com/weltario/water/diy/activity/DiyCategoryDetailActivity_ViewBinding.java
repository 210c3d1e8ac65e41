/*
 * Binds the category detail screen's seven views onto the activity's fields and sends clicks from
 * five of them to its onClick. The title text and the fragment container are bound without
 * listeners. Each clickable view is kept here so unbind can remove its listener. unbind clears the
 * target first, so a second call throws. tvTitle must be bound before the activity's initData
 * runs, because initData writes the category name into it.
 */
package com.weltario.water.diy.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiyCategoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  public DiyCategoryDetailActivity target;

  public View backView;

  public View editView;

  public View deleteView;

  public View recordView;

  public View reminderView;

  @UiThread
  public DiyCategoryDetailActivity_ViewBinding(final DiyCategoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView stops binding with the quoted description if the layout lacks the view.
    view = Utils.findRequiredView(source, 2131296707, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, 2131296707, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives before its main-thread re-enable runs, so
    // a fast double tap on edit or delete opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131296712, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296709, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, 2131296709, "field 'ivEdit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296708, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, 2131296708, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296710, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, 2131296710, "field 'tvRecord'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296711, "field 'tvReminder' and method 'onClick'");
    target.tvReminder = Utils.castView(view, 2131296711, "field 'tvReminder'", TextView.class);
    reminderView = view;
    // Both tab labels share onClick; the activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only; the activity adds fragments to the container by id, not through this field.
    target.flContainer = Utils.findRequiredViewAsType(source, 2131296706, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    DiyCategoryDetailActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivEdit = null;
    target.ivDelete = null;
    target.tvRecord = null;
    target.tvReminder = null;
    target.flContainer = null;

    // Each kept view loses its listener, so it no longer refers to the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    reminderView.setOnClickListener(null);
    reminderView = null;
  }
}
