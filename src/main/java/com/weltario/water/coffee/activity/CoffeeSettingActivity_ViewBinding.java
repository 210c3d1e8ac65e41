/*
 * Binds the views of a CoffeeSettingActivity to its fields through ButterKnife and sends clicks on
 * four of them to the activity's onClick. The constructor looks up each view under the source view
 * and fails with the given description if one is missing. It stores each view in the target, and
 * for each clickable view it also keeps a reference in a private field. unbind uses those fields
 * to detach the listeners, and it may run only once per binding.
 */
package com.weltario.water.coffee.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.weltario.water.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CoffeeSettingActivity_ViewBinding implements Unbinder {
  private CoffeeSettingActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the three view fields below serve
   * the same purpose.
   */
  private View view7f0901a3;

  private View view7f0901a6;

  private View view7f0901a5;

  private View view7f0901a4;

  @UiThread
  public CoffeeSettingActivity_ViewBinding(CoffeeSettingActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoffeeSettingActivity_ViewBinding(final CoffeeSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is absent, naming the field and method in the message; castView then
    // checks the type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901a3 = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click before the
    // main thread re-enables them, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleep_time, "field 'tvSleepTime' and method 'onClick'");
    target.tvSleepTime = Utils.castView(view, R.id.tv_sleep_time, "field 'tvSleepTime'", TextView.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three EditText fields get no listener, so no view field is kept for them and unbind only
    // nulls them.
    target.etLimit = Utils.findRequiredViewAsType(source, R.id.et_limit, "field 'etLimit'", EditText.class);
    target.etSleepLimit = Utils.findRequiredViewAsType(source, R.id.et_sleep_limit, "field 'etSleepLimit'", EditText.class);
    target.etHalf = Utils.findRequiredViewAsType(source, R.id.et_half, "field 'etHalf'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f0901a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoffeeSettingActivity target = this.target;
    // A second unbind call fails here instead of acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSleepTime = null;
    target.etLimit = null;
    target.etSleepLimit = null;
    target.etHalf = null;
    target.tvSave = null;
    target.tvReset = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // reference is dropped.
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
  }
}
