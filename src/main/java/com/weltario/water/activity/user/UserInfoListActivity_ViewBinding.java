/*
 * Binds UserInfoListActivity's RecyclerView and sends ivBack clicks to onViewClicked through a
 * debouncing listener, then clears both in unbind; a second unbind throws IllegalStateException.
 */
package com.weltario.water.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class UserInfoListActivity_ViewBinding implements Unbinder {
  public UserInfoListActivity target;

  public View viewIvBack;

  @UiThread
  public UserInfoListActivity_ViewBinding(final UserInfoListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // ivBack has no field in the activity, so viewIvBack is the only handle unbind has for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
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
    UserInfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the reference to the activity that the back view held through
    // it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
