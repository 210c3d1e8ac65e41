/*
 * Wires WaterTipsActivity to its layout: the constructor looks up the pager and its indicator and
 * attaches debounced click listeners to two buttons, and unbind undoes each of these steps. The
 * two clickable views are kept in fields so unbind can detach their listeners. Unbind must follow
 * construction and may run only once.
 */
package com.weltario.water.activity.water;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerIndicator;

import cn.valbefen.lib.R;

public class WaterTipsActivity_ViewBinding implements Unbinder {
  public WaterTipsActivity target;

  public View firstClickView;

  public View secondClickView;

  @UiThread
  public WaterTipsActivity_ViewBinding(final WaterTipsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.water_tips_view_pager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.water_tips_viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.water_tips_btn, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new FirstButtonClickListener(target));
    view = Utils.findRequiredView(source, R.id.water_tips_btn2, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new SecondButtonClickListener(target));
  }

  @CallSuper
  @Override
  public final void unbind() {
    WaterTipsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerIndicator = null;
    target.mViewPager = null;

    // Listeners are cleared before the references are dropped so the buttons no longer point back
    // at the activity.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
