/*
 * Passes each debounced click to MemoFragment.onViewClicked; the binding attaches it to the today
 * view, which scrolls the calendar.
 */
package com.weltario.water.fragment.note;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TodayClickListener extends DebouncingOnClickListener {
  public final MemoFragment target;

  public TodayClickListener(MemoFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
