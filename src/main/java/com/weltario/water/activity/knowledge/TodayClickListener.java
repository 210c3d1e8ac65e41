/*
 * Debounced click handler that passes the current-day button's click on to
 * DiaryActivity.onViewClicked, which scrolls the calendar to today.
 */
package com.weltario.water.activity.knowledge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  public final class TodayClickListener extends DebouncingOnClickListener {
    public final DiaryActivity activity;

    public TodayClickListener(DiaryActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }
