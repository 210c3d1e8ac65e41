/*
 * Finds the four text views of UserInfoListDesActivity, sends ivDesBack clicks to onViewClicked,
 * and releases all of them in unbind. Build it after the layout is set, and call unbind only once
 * because a second call throws.
 */
package com.weltario.water.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class UserInfoListDesActivity_ViewBinding implements Unbinder {
  public UserInfoListDesActivity target;

  public View viewIvDesBack;

  @UiThread
  public UserInfoListDesActivity_ViewBinding(final UserInfoListDesActivity target, View source) {
    this.target = target;

    View view;
    // The name tvTtile is spelled as in the activity field and the layout id, and all three must
    // match for the lookup and assignment to work.
    target.tvTtile = Utils.findRequiredViewAsType(source, R.id.tvTtile, "field 'tvTtile'", TextView.class);
    target.tvScenario = Utils.findRequiredViewAsType(source, R.id.tvScenario, "field 'tvScenario'", TextView.class);
    target.tvObjective = Utils.findRequiredViewAsType(source, R.id.tvObjective, "field 'tvObjective'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    // The debouncing listener lets a quick double tap on back reach onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.ivDesBack, "method 'onViewClicked'");
    viewIvDesBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    UserInfoListDesActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTtile = null;
    target.tvScenario = null;
    target.tvObjective = null;
    target.tvDetail = null;

    // The listener is removed because it captures the activity, which the view would otherwise
    // keep reachable.
    viewIvDesBack.setOnClickListener(null);
    viewIvDesBack = null;
  }
}
