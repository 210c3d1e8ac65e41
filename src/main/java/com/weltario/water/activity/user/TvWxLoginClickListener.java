/*
 * Forwards debounced clicks on the WeChat button to LoginActivity.onClicked, which checks the
 * agreement box before WeChat authorization starts.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TvWxLoginClickListener extends DebouncingOnClickListener {
  private final LoginActivity activity;

  TvWxLoginClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
