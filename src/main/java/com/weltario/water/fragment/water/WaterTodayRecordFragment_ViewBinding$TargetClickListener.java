/*
 * Click listener that the view binding attaches to the llTarget row. It passes each click to the
 * fragment's onViewClicked, and its debouncing base class filters rapid repeat clicks.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WaterTodayRecordFragment_ViewBinding$TargetClickListener extends DebouncingOnClickListener {
  public final WaterTodayRecordFragment fragment;

  public WaterTodayRecordFragment_ViewBinding$TargetClickListener(WaterTodayRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
