/*
 * Fills MemoFragment's annotated view fields from an inflated layout and attaches two click
 * listeners, then reverses both in unbind. The constructor looks up each required id through
 * ButterKnife's Utils, which throws when a view is missing. unbind sets the fields to null and
 * detaches the listeners, so the fragment holds no views afterwards. Because target is cleared
 * first, unbind can succeed only once per binding.
 */
package com.weltario.water.fragment.note;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.chart.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MemoFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is null after unbind, and the check there relies on that.
   */
  public MemoFragment target;

  /**
   * Kept so unbind can remove the listener that refers to the fragment.
   */
  public View viewSource;

  public View viewSource2;

  @UiThread
  public MemoFragment_ViewBinding(final MemoFragment target, View source) {
    this.target = target;

    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'", RelativeLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rv_notes, "field 'rvNotes'", SwipeRecyclerView.class);
    target.rvNo = Utils.findRequiredViewAsType(source, R.id.rv_no, "field 'rvNo'", RelativeLayout.class);
    // Both views route to the same onViewClicked, and the listener classes differ only in which
    // view they are attached to.
    viewSource = Utils.findRequiredView(source, R.id.frame_create, "method 'onViewClicked'");
    viewSource.setOnClickListener(new CreateClickListener(target));

    viewSource2 = Utils.findRequiredView(source, R.id.tv_today, "method 'onViewClicked'");
    viewSource2.setOnClickListener(new TodayClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    MemoFragment target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mTextCurrentDay = null;
    target.mCalendarView = null;
    target.mRelativeTool = null;
    target.mCalendarLayout = null;
    target.rvNotes = null;
    target.rvNo = null;

    // Detaches the listeners so the views, if they outlive the fragment, no longer call into it.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
