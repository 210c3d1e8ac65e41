/*
 * Binds DringWaterTipsSettingActivity to its layout. The constructor assigns the recycler view to
 * mRecyclerView and sends clicks on the back, confirm and add-tip views to target.onClick through
 * debouncing listeners. It keeps those three views so unbind can detach them. unbind clears the
 * field and the listeners, and a second call throws.
 */
package com.weltario.water.activity.water;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.weltario.water.R;

public class DringWaterTipsSettingActivity_ViewBinding implements Unbinder {
  public DringWaterTipsSettingActivity target;

  public View backView;

  public View confirmView;

  public View addTipView;

  @UiThread
  public DringWaterTipsSettingActivity_ViewBinding(final DringWaterTipsSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent or is not a SwipeRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debounced listener ignores quick repeat clicks, so one tap on confirm or add-tip reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tip, "method 'onClick'");
    addTipView = view;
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
    DringWaterTipsSettingActivity target = this.target;
    // Guards against a repeat unbind, because this.target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Detaching the listeners stops the views from holding the activity through the captured
    // target.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    addTipView.setOnClickListener(null);
    addTipView = null;
  }
}
