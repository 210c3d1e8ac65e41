/*
 * Binds the profile screen's views into UserInfoActivity fields, sends clicks on four views to its
 * onViewClicked, and undoes all of it in unbind. The constructor finds each view in source by id
 * and keeps the clickable views in its own fields, so unbind can later remove their listeners.
 * Build it once the layout is in place and call unbind exactly once, because a second call throws
 * IllegalStateException.
 */
package com.weltario.water.activity.user;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.CircleImageView;

import com.daivd.chart.core.LineChart;
import com.weltario.water.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  public UserInfoActivity target;

  /**
   * Kept so unbind can remove the click listener; the same view is also stored in target.tvFocus.
   */
  public View viewTvFocus;

  public View viewCvNumber;

  public View viewLlFans;

  public View viewLlFocus;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tvFansNumber, "field 'tvFansNumber'", TextView.class);
    target.tvFocusNumber = Utils.findRequiredViewAsType(source, R.id.tvFocusNumber, "field 'tvFocusNumber'", TextView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tvLikeNumber, "field 'tvLikeNumber'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvNoHasMedal = Utils.findRequiredViewAsType(source, R.id.tvNoHasMedal, "field 'tvNoHasMedal'", TextView.class);
    // tvFocus is both a field and a click source, so it is found once as a plain View and then
    // cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.tvFocus, "field 'tvFocus' and method 'onViewClicked'");
    target.tvFocus = Utils.castView(view, R.id.tvFocus, "field 'tvFocus'", TextView.class);
    viewTvFocus = view;
    // The debouncing listener ignores clicks that come right after one it has just handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hsvHasMedal = Utils.findRequiredViewAsType(source, R.id.hsvHasMedal, "field 'hsvHasMedal'", HorizontalScrollView.class);
    target.rvMedalHas = Utils.findRequiredViewAsType(source, R.id.rvMedalHas, "field 'rvMedalHas'", RecyclerView.class);
    target.weekLineChart = Utils.findRequiredViewAsType(source, R.id.weekLineChart, "field 'weekLineChart'", LineChart.class);
    target.civHeadImg = Utils.findRequiredViewAsType(source, R.id.civHeadImg, "field 'civHeadImg'", CircleImageView.class);
    // cvNumber has no field in the activity and is only a click source, so viewCvNumber is the
    // only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.cvNumber, "method 'onViewClicked'");
    viewCvNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFans, "method 'onViewClicked'");
    viewLlFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // All four click sources call the same onViewClicked, which must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.llFocus, "method 'onViewClicked'");
    viewLlFocus = view;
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
    UserInfoActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail at once,
    // before it touches views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDes = null;
    target.tvFansNumber = null;
    target.tvFocusNumber = null;
    target.tvLikeNumber = null;
    target.ivGender = null;
    target.tvAge = null;
    target.tvLocation = null;
    target.tvNoHasMedal = null;
    target.tvFocus = null;
    target.hsvHasMedal = null;
    target.rvMedalHas = null;
    target.weekLineChart = null;
    target.civHeadImg = null;

    // Each listener is removed because each one captures the activity through target, so the views
    // would otherwise keep the activity reachable.
    viewTvFocus.setOnClickListener(null);
    viewTvFocus = null;
    viewCvNumber.setOnClickListener(null);
    viewCvNumber = null;
    viewLlFans.setOnClickListener(null);
    viewLlFans = null;
    viewLlFocus.setOnClickListener(null);
    viewLlFocus = null;
  }
}
