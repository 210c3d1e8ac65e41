/*
 * Binding for WaterSettingActivity. The constructor looks up three TextViews and five clickable
 * rows in the inflated source view and assigns the TextViews onto the activity. It gives each row
 * its own debouncing listener, and every one forwards to onViewClicked. unbind clears the
 * activity's fields and detaches every listener; a second call throws IllegalStateException.
 */
package com.weltario.water.activity.water;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class WaterSettingActivity_ViewBinding implements Unbinder {
  public WaterSettingActivity target;

  /**
   * The row views are kept only so unbind can detach their listeners.
   */
  public View view2131296572;

  public View view2131296574;

  public View view2131296576;

  public View view2131296573;

  public View view2131296575;

  @UiThread
  public WaterSettingActivity_ViewBinding(final WaterSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // quoted text names the field in that error.
    target.tvDringTarget = Utils.findRequiredViewAsType(source, R.id.tv_drink_water_target, "field 'tvDringTarget'", TextView.class);
    target.tvBeiRongLiang = Utils.findRequiredViewAsType(source, R.id.tv_bei_rong_liang, "field 'tvBeiRongLiang'", TextView.class);
    target.tvSound = Utils.findRequiredViewAsType(source, R.id.tv_sound, "field 'tvSound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296572 = view;
    // Each row gets a separate listener class, but all five call the same onViewClicked, which
    // branches on the view id.
    view.setOnClickListener(new WaterSettingBackClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_drink_water_target, "method 'onViewClicked'");
    view2131296574 = view;
    view.setOnClickListener(new WaterSettingTargetClickListener(target));
    view = Utils.findRequiredView(source, R.id.permission_layout, "method 'onViewClicked'");
    view2131296576 = view;
    view.setOnClickListener(new WaterSettingPermissionClickListener(target));
    view = Utils.findRequiredView(source, R.id.bei_rong_liang_layout, "method 'onViewClicked'");
    view2131296573 = view;
    view.setOnClickListener(new WaterSettingBeiRongLiangClickListener(target));
    view = Utils.findRequiredView(source, R.id.sound_layout, "method 'onViewClicked'");
    view2131296575 = view;
    view.setOnClickListener(new WaterSettingSoundClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    WaterSettingActivity target = this.target;
    // A null target marks bindings already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDringTarget = null;
    target.tvBeiRongLiang = null;
    target.tvSound = null;

    // Listeners are removed before the references are dropped, so the rows stop pointing at the
    // activity.
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
  }
}
