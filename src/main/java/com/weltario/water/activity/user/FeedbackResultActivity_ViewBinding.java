/*
 * Attaches the two buttons of FeedbackResultActivity to onClicked through debouncing listeners and
 * keeps the views so unbind can detach those listeners. No activity fields are bound, so unbind
 * only clears the target and the listeners.
 */
package com.weltario.water.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class FeedbackResultActivity_ViewBinding implements Unbinder {
  public FeedbackResultActivity target;

  public View mineView;

  public View continueView;

  @UiThread
  public FeedbackResultActivity_ViewBinding(final FeedbackResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onClicked'");
    mineView = view;
    // Each button gets its own listener class, though both forward to the same onClicked.
    view.setOnClickListener(new FirstButtonClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onClicked'");
    continueView = view;
    view.setOnClickListener(new SecondButtonClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    FeedbackResultActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    mineView.setOnClickListener(null);
    mineView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
