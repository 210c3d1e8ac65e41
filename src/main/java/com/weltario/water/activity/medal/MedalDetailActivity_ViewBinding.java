/*
 * Binds MedalDetailActivity's seven view fields and connects two click sources, the share icon and
 * a back view, each through its own forwarder that calls the activity's onClick. The back view has
 * no activity field; the binding keeps it only so unbind can detach its listener. Every lookup is
 * required, so a layout missing any of these ids throws IllegalStateException during construction.
 * unbind nulls the fields, clears both listeners and throws if it is called a second time.
 */
package com.weltario.water.activity.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MedalDetailActivity_ViewBinding implements Unbinder {
  public MedalDetailActivity target;

  public View ivShareView;

  public View ivBackView;

  @UiThread
  public MedalDetailActivity_ViewBinding(final MedalDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131296423, "field 'tvTitle'", TextView.class);
    // The share view both fills ivShare and takes a listener, so it is fetched once and then cast.
    view = Utils.findRequiredView(source, 2131296418, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, 2131296418, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new MedalDetailShareClickForwarder(target));
    target.ivImg = Utils.findRequiredViewAsType(source, 2131296417, "field 'ivImg'", ImageView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, 2131296419, "field 'rvStar'", RatingBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131296421, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, 2131296420, "field 'tvDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131296422, "field 'tvTime'", TextView.class);
    // Only a listener is attached here; no field on the activity receives this view.
    view = Utils.findRequiredView(source, 2131296416, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new MedalDetailBackClickForwarder(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    MedalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivShare = null;
    target.ivImg = null;
    target.rvStar = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvTime = null;

    // Removing both listeners drops the forwarders, which hold the activity.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
