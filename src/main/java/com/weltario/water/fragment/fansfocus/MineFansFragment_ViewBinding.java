/*
 * Fills MineFansFragment's three public view fields from the inflated source view and clears them
 * again on unbind. The constructor sets target and assigns each field; unbind nulls the fields and
 * target, and throws IllegalStateException if called a second time.
 */
package com.weltario.water.fragment.fansfocus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.water.R;

public class MineFansFragment_ViewBinding implements Unbinder {
  public MineFansFragment target;

  @UiThread
  public MineFansFragment_ViewBinding(MineFansFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or of another type; the string names the
    // field in that message.
    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'mSrlView'", SmartRefreshLayout.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    MineFansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlView = null;
    target.rvTeam = null;
    target.rlNo = null;
  }
}
