/*
 * Looks up OtherFansFragment's three public view fields in the inflated source view and clears
 * them on unbind. The constructor stores target and binds each view by id; unbind nulls the fields
 * and target and throws IllegalStateException if called again.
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

public class OtherFansFragment_ViewBinding implements Unbinder {
  public OtherFansFragment target;

  @UiThread
  public OtherFansFragment_ViewBinding(OtherFansFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails for a missing id or a view of another type, naming the field in
    // that error.
    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'mSrlView'", SmartRefreshLayout.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    OtherFansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlView = null;
    target.rvTeam = null;
    target.rlNo = null;
  }
}
