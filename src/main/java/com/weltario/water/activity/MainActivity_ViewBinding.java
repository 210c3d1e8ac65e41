package com.weltario.water.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.NoScrollViewPager;

import com.weltario.water.R;

/**
 * Fills MainActivity's view fields from the inflated layout. Each lookup throws if the id is
 * missing or the view has another type.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbWater = Utils.findRequiredViewAsType(source, R.id.rb_water, "field 'mRbWater'", RadioButton.class);
    target.mRbDiy = Utils.findRequiredViewAsType(source, R.id.rb_diy, "field 'mRbDiy'", RadioButton.class);
    target.mRbDiscover = Utils.findRequiredViewAsType(source, R.id.rb_discover, "field 'mRbDiscover'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'mRbMine'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding is allowed once; a second call throws. Clearing the fields drops the activity's
    // references to the views, so code that runs later sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRadioGroup = null;
    target.mRbWater = null;
    target.mRbDiy = null;
    target.mRbDiscover = null;
    target.mRbMine = null;
  }
}
