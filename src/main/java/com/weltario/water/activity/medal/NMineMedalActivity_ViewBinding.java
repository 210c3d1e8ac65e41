/*
 * Binds NMineMedalActivity's count text, seven category grids and back-button click from a source
 * view, and undoes the binding in unbind.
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

import cn.valbefen.lib.R;

public class NMineMedalActivity_ViewBinding implements Unbinder {
  public NMineMedalActivity target;

  /**
   * Held so unbind can remove the click listener it installed.
   */
  public View backView;

  @UiThread
  public NMineMedalActivity_ViewBinding(final NMineMedalActivity target, View source) {
    this.target = target;

    View view;
    // Any id absent from the layout, or bound to another view type, makes construction fail, with
    // the quoted field named in the error.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_n_medal_number, "field 'tvNumber'", TextView.class);
    target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", RecyclerView.class);
    target.rvRun = Utils.findRequiredViewAsType(source, R.id.rv_run, "field 'rvRun'", RecyclerView.class);
    target.rvRide = Utils.findRequiredViewAsType(source, R.id.rv_ride, "field 'rvRide'", RecyclerView.class);
    target.rvFitness = Utils.findRequiredViewAsType(source, R.id.rv_fitness, "field 'rvFitness'", RecyclerView.class);
    target.rvRoute = Utils.findRequiredViewAsType(source, R.id.rv_route, "field 'rvRoute'", RecyclerView.class);
    target.rvWater = Utils.findRequiredViewAsType(source, R.id.rv_water, "field 'rvWater'", RecyclerView.class);
    target.rvActive = Utils.findRequiredViewAsType(source, R.id.rv_active, "field 'rvActive'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_n_medal_back, "method 'onClick'");
    backView = view;
    // Debouncing drops rapid repeated taps, then forwards the click to onClick.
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
    NMineMedalActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.tvNumber = null;
    target.rvSport = null;
    target.rvRun = null;
    target.rvRide = null;
    target.rvFitness = null;
    target.rvRoute = null;
    target.rvWater = null;
    target.rvActive = null;

    // Detaching the listener releases the anonymous class that captured the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
