package com.weltario.water.diy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes add clicks to onAddRecord. The debouncing base ignores rapid repeat clicks.
 */
public final class DiyRecordFragment_ViewBinding$AddRecordClickListener extends DebouncingOnClickListener {
  public final DiyRecordFragment fragment;

  public DiyRecordFragment_ViewBinding$AddRecordClickListener(DiyRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.onAddRecord();
  }
}
