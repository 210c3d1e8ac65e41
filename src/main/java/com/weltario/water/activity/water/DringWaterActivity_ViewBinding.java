/*
 * Binds DringWaterActivity to its layout. The constructor looks up four display views, writes them
 * into the activity's fields, and attaches a debouncing listener to eight clickable views that
 * sends every click to target.onClick, which branches on the view id. The clickable views are kept
 * in fields so unbind can detach their listeners. unbind clears the activity's fields and the
 * listeners and may run only once; a second call throws.
 */
package com.weltario.water.activity.water;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;
import com.weltario.water.widget.circleprogress.CircleProgress;

public class DringWaterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public DringWaterActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener without looking it up
   * again.
   */
  public View backView;

  public View settingView;

  public View todayRecordView;

  public View minusView;

  public View plusView;

  public View submitView;

  public View rankingView;

  public View shareView;

  @UiThread
  public DringWaterActivity_ViewBinding(final DringWaterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type, so a layout change breaks here at startup and not later on click.
    target.tvTargetWater = Utils.findRequiredViewAsType(source, R.id.tv_target_water, "field 'tvTargetWater'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.cpWater = Utils.findRequiredViewAsType(source, R.id.cp_water, "field 'cpWater'", CircleProgress.class);
    target.tvWaterRongLiang = Utils.findRequiredViewAsType(source, R.id.tv_water_rong_liang, "field 'tvWaterRongLiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops rapid repeated clicks, which keeps a double tap from, for
    // example, submitting the same drink twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today_record, "method 'onClick'");
    todayRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_minus, "method 'onClick'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plus, "method 'onClick'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ranking, "method 'onClick'");
    rankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    DringWaterActivity target = this.target;
    // A second unbind fails loudly here rather than touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTargetWater = null;
    target.tvWater = null;
    target.cpWater = null;
    target.tvWaterRongLiang = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    todayRecordView.setOnClickListener(null);
    todayRecordView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    rankingView.setOnClickListener(null);
    rankingView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
