/*
 * Binds MedAlertActivity's back button, title and list views by id, and forwards back-button
 * clicks to onBack through a debouncing listener. unbind clears the activity's view fields and
 * detaches that listener, and it throws if called twice.
 */
package com.weltario.water.medbox.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class MedAlertActivity_ViewBinding implements Unbinder {
  private MedAlertActivity target;

  private View ivBackView;

  @UiThread
  public MedAlertActivity_ViewBinding(MedAlertActivity activity) {
    // Looks up views under the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MedAlertActivity_ViewBinding(final MedAlertActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_alert_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_alert_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'tvTitle'", TextView.class);
    // Only the back button gets a listener; the title and list are looked up and cast without one.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rv = null;

    // Detaching the listener stops the view from calling onBack after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
