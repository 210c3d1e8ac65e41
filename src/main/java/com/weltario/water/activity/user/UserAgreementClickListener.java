/*
 * Forwards debounced clicks on the user agreement link to LoginActivity.onClicked, which opens
 * that agreement page in WebYXActivity.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UserAgreementClickListener extends DebouncingOnClickListener {
  private final LoginActivity activity;

  UserAgreementClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
