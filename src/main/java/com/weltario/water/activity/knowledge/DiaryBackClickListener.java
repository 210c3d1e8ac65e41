/*
 * Debounced click handler that passes the back button's click on to DiaryActivity.onViewClicked,
 * whose matching case finishes the screen.
 */
package com.weltario.water.activity.knowledge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  public final class DiaryBackClickListener extends DebouncingOnClickListener {
    public final DiaryActivity activity;

    public DiaryBackClickListener(DiaryActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }
