/*
 * Debounced click listener for the get-code label of FindPwdActivity; it passes the tapped view on
 * to the activity's onClicked.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GetCodeClickListener extends DebouncingOnClickListener {
  public final FindPwdActivity activity;

  public GetCodeClickListener(FindPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClicked(p0);
  }
}
