/*
 * Forwards debounced clicks on the privacy link to LoginActivity.onClicked, which opens the
 * privacy policy page in WebYXActivity.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PrivacyClickListener extends DebouncingOnClickListener {
  private final LoginActivity activity;

  PrivacyClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
