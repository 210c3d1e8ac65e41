/*
 * Debounced click listener for the first button of FeedbackResultActivity; it passes the tapped
 * view to the activity's onClicked.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FirstButtonClickListener extends DebouncingOnClickListener {
  public final FeedbackResultActivity activity;

  public FirstButtonClickListener(FeedbackResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClicked(p0);
  }
}
