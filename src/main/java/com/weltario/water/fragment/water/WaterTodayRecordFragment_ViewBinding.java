/*
 * Wires the fragment to its inflated layout. The constructor assigns seven of the fragment's view
 * fields by id and attaches a click listener to each of three rows. unbind reverses this by
 * clearing those fields and listeners, and it may run only once per binding.
 */
package com.weltario.water.fragment.water;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.water.R;
import com.weltario.water.widget.view.WaterProgress;

public class WaterTodayRecordFragment_ViewBinding implements Unbinder {
  public WaterTodayRecordFragment target;

  public View viewTarget;

  public View viewShare;

  public View viewTips;

  @UiThread
  public WaterTodayRecordFragment_ViewBinding(final WaterTodayRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of the wrong type fails here, inside the
    // constructor.
    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'mSrlView'", SmartRefreshLayout.class);
    target.pWater = Utils.findRequiredViewAsType(source, R.id.pWater, "field 'pWater'", WaterProgress.class);
    target.tvTodayWater = Utils.findRequiredViewAsType(source, R.id.tvTodayWater, "field 'tvTodayWater'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
    target.tvTodayWaterTarget = Utils.findRequiredViewAsType(source, R.id.tvTodayWaterTarget, "field 'tvTodayWaterTarget'", TextView.class);
    target.tvNextTips = Utils.findRequiredViewAsType(source, R.id.tvNextTips, "field 'tvNextTips'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rvRecord, "field 'rvRecord'", RecyclerView.class);
    // The three clickable rows are kept in fields so that unbind can remove their listeners. Each
    // listener forwards to the same onViewClicked, which tells the rows apart by view id.
    view = Utils.findRequiredView(source, R.id.llTarget, "method 'onViewClicked'");
    viewTarget = view;
    view.setOnClickListener(new WaterTodayRecordFragment_ViewBinding$TargetClickListener(target));

    view = Utils.findRequiredView(source, R.id.llShare, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new WaterTodayRecordFragment_ViewBinding$ShareClickListener(target));

    view = Utils.findRequiredView(source, R.id.llTips, "method 'onViewClicked'");
    viewTips = view;
    view.setOnClickListener(new WaterTodayRecordFragment_ViewBinding$TipsClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    // The first unbind nulls target, so a second call throws. The fragment's view fields are then
    // cleared so they no longer point at the old views.
    WaterTodayRecordFragment target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

    target.mSrlView = null;
    target.pWater = null;
    target.tvTodayWater = null;
    target.tvDays = null;
    target.tvTodayWaterTarget = null;
    target.tvNextTips = null;
    target.rvRecord = null;

    viewTarget.setOnClickListener(null);
    viewTarget = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
  }
}
