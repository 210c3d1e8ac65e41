/*
 * Connects MedBoxHomeFragment's annotated fields and its onClick method to the inflated view tree,
 * in the ButterKnife pattern. The constructor looks up each id in source, casts the view to its
 * field's type and assigns it. For the calendar, reminder and add views it also keeps a reference
 * and installs a debouncing listener that forwards to target.onClick. unbind undoes all of this
 * and may be called only once per binding.
 */
package com.weltario.water.medbox.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class MedBoxHomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as cleared.
   */
  private MedBoxHomeFragment target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * fragment's fields are nulled.
   */
  private View tvCalendarView;

  private View tvReminderView;

  private View tvAddView;

  @UiThread
  public MedBoxHomeFragment_ViewBinding(final MedBoxHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming the field and method when the id is missing from the
    // layout, so a layout without tv_calendar fails here at bind time.
    view = Utils.findRequiredView(source, R.id.tv_calendar, "field 'tvCalendar' and method 'onClick'");
    target.tvCalendar = Utils.castView(view, R.id.tv_calendar, "field 'tvCalendar'", TextView.class);
    tvCalendarView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap starts only one
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder' and method 'onClick'");
    target.tvReminder = Utils.castView(view, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    tvReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views that only display or hold data are looked up and cast in one call each, and no
    // listener is attached.
    target.tvStatLowCount = Utils.findRequiredViewAsType(source, R.id.tv_stat_low_count, "field 'tvStatLowCount'", TextView.class);
    target.tvStatExpiryCount = Utils.findRequiredViewAsType(source, R.id.tv_stat_expiry_count, "field 'tvStatExpiryCount'", TextView.class);
    target.tvStatTodayCount = Utils.findRequiredViewAsType(source, R.id.tv_stat_today_count, "field 'tvStatTodayCount'", TextView.class);
    target.llStatLow = Utils.findRequiredViewAsType(source, R.id.ll_stat_low, "field 'llStatLow'", LinearLayout.class);
    target.llStatExpiry = Utils.findRequiredViewAsType(source, R.id.ll_stat_expiry, "field 'llStatExpiry'", LinearLayout.class);
    target.llStatToday = Utils.findRequiredViewAsType(source, R.id.ll_stat_today, "field 'llStatToday'", LinearLayout.class);
    target.tvTodayNeed = Utils.findRequiredViewAsType(source, R.id.tv_today_need, "field 'tvTodayNeed'", TextView.class);
    target.progressToday = Utils.findRequiredViewAsType(source, R.id.progress_today, "field 'progressToday'", ProgressBar.class);
    target.tvTodayEmpty = Utils.findRequiredViewAsType(source, R.id.tv_today_empty, "field 'tvTodayEmpty'", TextView.class);
    target.llTodayTakes = Utils.findRequiredViewAsType(source, R.id.ll_today_takes, "field 'llTodayTakes'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_medicine_search, "field 'etSearch'", EditText.class);
    target.llCategories = Utils.findRequiredViewAsType(source, R.id.ll_categories, "field 'llCategories'", LinearLayout.class);
    target.tvMedicineCount = Utils.findRequiredViewAsType(source, R.id.tv_medicine_count, "field 'tvMedicineCount'", TextView.class);
    target.llMedicineEmpty = Utils.findRequiredViewAsType(source, R.id.ll_medicine_empty, "field 'llMedicineEmpty'", LinearLayout.class);
    target.rvMedicines = Utils.findRequiredViewAsType(source, R.id.rv_medicines, "field 'rvMedicines'", RecyclerView.class);
    // tv_add is bound last, but it gets the same forwarding listener as the two header buttons.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target was set to null by the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    MedBoxHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the view tree. The fragment's
    // reload methods dereference these fields, so they must not run after this point.
    target.tvCalendar = null;
    target.tvReminder = null;
    target.tvStatLowCount = null;
    target.tvStatExpiryCount = null;
    target.tvStatTodayCount = null;
    target.llStatLow = null;
    target.llStatExpiry = null;
    target.llStatToday = null;
    target.tvTodayNeed = null;
    target.progressToday = null;
    target.tvTodayEmpty = null;
    target.llTodayTakes = null;
    target.etSearch = null;
    target.llCategories = null;
    target.tvMedicineCount = null;
    target.llMedicineEmpty = null;
    target.rvMedicines = null;
    target.tvAdd = null;

    // Listeners are removed so the views no longer hold the forwarding objects that refer back to
    // the fragment.
    tvCalendarView.setOnClickListener(null);
    tvCalendarView = null;
    tvReminderView.setOnClickListener(null);
    tvReminderView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
