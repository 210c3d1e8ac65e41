package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a double tap on back reaches onClicked once.
 */
public final class LoginBackClickListener extends DebouncingOnClickListener {
  private final LoginActivity activity;

  public LoginBackClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
