/*
 * Binds DiaryActivity's layout views into the activity's public fields and gives the back,
 * add-notes and current views debounced listeners. Each of these listeners calls onViewClicked.
 * The constructor must run before the activity touches those fields. unbind clears the fields and
 * the listeners, and it may run only once.
 */
package com.weltario.water.activity.knowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.heytap.msp.mobad.api.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DiaryActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. unbind checks this field to refuse a second call.
   */
  public DiaryActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners. The current
   * view is kept even though the activity has no field for it.
   */
  public View ivBackView;

  public View addNotesView;

  public View currentView;

  @UiThread
  public DiaryActivity_ViewBinding(final DiaryActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at once if a view is absent from the layout, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DiaryBackClickListener(target));
    target.tvTitle = Utils.findRequiredViewAsType(source, cn.valbefen.lib.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'", RelativeLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rv_notes, "field 'rvNotes'", SwipeRecyclerView.class);
    target.rvNo = Utils.findRequiredViewAsType(source, R.id.rv_no, "field 'rvNo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_notes, "field 'addNotes' and method 'onViewClicked'");
    target.addNotes = Utils.castView(view, R.id.add_notes, "field 'addNotes'", ImageView.class);
    addNotesView = view;
    view.setOnClickListener(new AddNotesClickListener(target));
    // Only the listener is bound for this view, which makes onViewClicked's "current" case scroll
    // the calendar to today.
    view = Utils.findRequiredView(source, R.id.current, "method 'onViewClicked'");
    currentView = view;
    view.setOnClickListener(new TodayClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryActivity target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, so the activity keeps no view references
    // after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mTextCurrentDay = null;
    target.mCalendarView = null;
    target.mRelativeTool = null;
    target.mCalendarLayout = null;
    target.rvNotes = null;
    target.rvNo = null;
    target.addNotes = null;

    // The listeners hold the activity, so clearing them drops the views' references to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addNotesView.setOnClickListener(null);
    addNotesView = null;
    currentView.setOnClickListener(null);
    currentView = null;
  }
}
