package com.weltario.water.diy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes history clicks to onHistoryClick. The debouncing base ignores rapid repeat clicks.
 */
public final class DiyRecordFragment_ViewBinding$HistoryClickListener extends DebouncingOnClickListener {
  public final DiyRecordFragment fragment;

  public DiyRecordFragment_ViewBinding$HistoryClickListener(DiyRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.onHistoryClick();
  }
}
