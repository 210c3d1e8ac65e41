/*
 * Binds the MedTodayActivity views into its public fields and connects three clickable views to
 * its onClick. These are the back image and two views with no field that exist only for their
 * click, which onClick uses to move the calendar a month back or forward. Each clicked view is
 * kept in its own field so unbind can remove its listener; unbind nulls every bound field and
 * throws on a second call.
 */
package com.weltario.water.medbox.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;

public class MedTodayActivity_ViewBinding implements Unbinder {
  private MedTodayActivity target;

  private View view2131296811;

  private View view2131296818;

  private View view2131296817;

  @UiThread
  public MedTodayActivity_ViewBinding(MedTodayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedTodayActivity_ViewBinding(final MedTodayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296811, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, 2131296811, "field 'ivBack'", ImageView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, 2131296816, "field 'tvMonth'", TextView.class);
    // The CalendarView must be present and of that type, otherwise binding fails here before the
    // month-button listeners are set.
    target.calendarView = Utils.findRequiredViewAsType(source, 2131296810, "field 'calendarView'", CalendarView.class);
    target.tvDayTitle = Utils.findRequiredViewAsType(source, 2131296814, "field 'tvDayTitle'", TextView.class);
    target.tvDayStatus = Utils.findRequiredViewAsType(source, 2131296813, "field 'tvDayStatus'", TextView.class);
    target.tvStatusMark = Utils.findRequiredViewAsType(source, 2131296819, "field 'tvStatusMark'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, 2131296815, "field 'tvEmpty'", TextView.class);
    target.rvTakes = Utils.findRequiredViewAsType(source, 2131296812, "field 'rvTakes'", RecyclerView.class);
    // The description names only the method because this view is looked up just to attach the
    // click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, 2131296818, "method 'onClick'");
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296817, "method 'onClick'");
    view2131296817 = view;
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
    MedTodayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.ivBack = null;
    target.tvMonth = null;
    target.calendarView = null;
    target.tvDayTitle = null;
    target.tvDayStatus = null;
    target.tvStatusMark = null;
    target.tvEmpty = null;
    target.rvTakes = null;

    // Listeners are removed through the kept references; two of these views have no activity
    // field, so this is the only place their handler is detached.
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
