/*
 * Connects the seven view fields of DiyRecordFragment to the inflated layout and attaches the
 * history and add click handlers; unbind reverses this. Each lookup fails with the quoted field
 * description if the id is missing or the view has another type.
 */
package com.weltario.water.diy.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiyRecordFragment_ViewBinding implements Unbinder {
  public DiyRecordFragment target;

  public View historyView;

  public View addView;

  @UiThread
  public DiyRecordFragment_ViewBinding(final DiyRecordFragment target, View source) {
    this.target = target;

    View view;
    target.tvLatest = Utils.findRequiredViewAsType(source, 2131297478, "field 'tvLatest'", TextView.class);
    target.tvTodayGoal = Utils.findRequiredViewAsType(source, 2131297479, "field 'tvTodayGoal'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, 2131297473, "field 'progress'", ProgressBar.class);
    // A single lookup fills both tvHistory and the click source for onHistoryClick, and
    // historyView keeps it for unbind. The add button at tvAdd is handled the same way.
    view = Utils.findRequiredView(source, 2131297477, "field 'tvHistory' and method 'onHistoryClick'");
    target.tvHistory = Utils.castView(view, 2131297477, "field 'tvHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DiyRecordFragment_ViewBinding$HistoryClickListener(target));
    target.tvEmpty = Utils.findRequiredViewAsType(source, 2131297476, "field 'tvEmpty'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131297474, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131297475, "field 'tvAdd' and method 'onAddRecord'");
    target.tvAdd = Utils.castView(view, 2131297475, "field 'tvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DiyRecordFragment_ViewBinding$AddRecordClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    DiyRecordFragment target = this.target;
    // unbind works once. A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLatest = null;
    target.tvTodayGoal = null;
    target.progress = null;
    target.tvHistory = null;
    target.tvEmpty = null;
    target.rvList = null;
    target.tvAdd = null;

    // The fields are nulled first, then the listeners are detached. This drops the
    // view-to-fragment references held by the two listener objects.
    historyView.setOnClickListener(null);
    historyView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
