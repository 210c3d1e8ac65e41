/*
 * Binds MineMedalActivity's view fields and its back-button click from a source view, and clears
 * them again in unbind.
 */
package com.weltario.water.activity.medal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.CircleImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import cn.valbefen.lib.R;

public class MineMedalActivity_ViewBinding implements Unbinder {
  public MineMedalActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  public View backView;

  @UiThread
  public MineMedalActivity_ViewBinding(final MineMedalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or has the wrong view type; the quoted text names the
    // field in that error.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rslMedal = Utils.findRequiredViewAsType(source, R.id.rsl_medal, "field 'rslMedal'", SmartRefreshLayout.class);
    target.rvMedalHas = Utils.findRequiredViewAsType(source, R.id.rv_medal_has, "field 'rvMedalHas'", RecyclerView.class);
    target.rvNoMedalNo = Utils.findRequiredViewAsType(source, R.id.rv_no_medal_no, "field 'rvNoMedalNo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    MineMedalActivity target = this.target;
    // unbind may run only once; a second call throws because target was nulled here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvName = null;
    target.tvNumber = null;
    target.rslMedal = null;
    target.rvMedalHas = null;
    target.rvNoMedalNo = null;

    // Removing the listener stops the view from holding the activity through the inner class after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
