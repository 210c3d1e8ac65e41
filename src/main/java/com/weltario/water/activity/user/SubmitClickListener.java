/*
 * Debounced click listener for the submit button of FeedbackActivity; it hands the tapped view to
 * the activity's onClicked.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity activity;

  public SubmitClickListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClicked(p0);
  }
}
