/*
 * Forwards debounced clicks on the login button to LoginActivity.onClicked, which checks the
 * agreement box before attemptLogin runs.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TvLoginClickListener extends DebouncingOnClickListener {
  private final LoginActivity activity;

  TvLoginClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
