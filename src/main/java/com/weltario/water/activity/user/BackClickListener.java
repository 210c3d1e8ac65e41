/*
 * Forwards a debounced click to the one screen it was built for. Each public or package
 * constructor stores that screen and passes null for the other two fields, and doClick calls
 * whichever field is set.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back control of FeedbackActivity, LoginActivity and MemberActivity, debounced, so a double tap
 * on back reaches the screen's handler once.
 */
public final class BackClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity activity;
  private final LoginActivity loginActivity;
  private final MemberActivity memberActivity;

  public BackClickListener(FeedbackActivity activity) {
    this(activity, null, null);
  }

  BackClickListener(LoginActivity activity) {
    this(null, activity, null);
  }

  public BackClickListener(MemberActivity activity) {
    this(null, null, activity);
  }

  private BackClickListener(FeedbackActivity feedback, LoginActivity login, MemberActivity member) {
    this.activity = feedback;
    this.loginActivity = login;
    this.memberActivity = member;
  }

  @Override
  public final void doClick(View p0) {
    // Fields are checked in the order feedback, login, member. A listener built with a null screen
    // falls through to memberActivity, so each constructor needs a non-null argument.
    if (activity != null) {
      activity.onClicked(p0);
    } else if (loginActivity != null) {
      loginActivity.onClicked(p0);
    } else {
      memberActivity.onClick(p0);
    }
  }
}
