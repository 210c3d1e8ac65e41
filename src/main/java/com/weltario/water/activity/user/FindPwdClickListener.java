/*
 * Forwards debounced clicks on the tv_tips view to LoginActivity.onClicked, which starts
 * FindPwdActivity for password recovery.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FindPwdClickListener extends DebouncingOnClickListener {
  private final LoginActivity activity;

  FindPwdClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
