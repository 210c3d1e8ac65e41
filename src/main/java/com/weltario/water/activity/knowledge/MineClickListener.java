/*
 * Forwards a debounced click on the "mine" entry to the activity's onViewClicked handler.
 */
package com.weltario.water.activity.knowledge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineClickListener extends DebouncingOnClickListener {
  public final DailyQuotationActivity activity;

  public MineClickListener(DailyQuotationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
