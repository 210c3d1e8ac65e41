/*
 * Binds OtherFocusFragment's refresh layout, list and empty-state view from the inflated layout by
 * id, and clears those fields again in unbind. Each lookup is required: a missing or wrongly typed
 * view throws during construction.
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

public class OtherFocusFragment_ViewBinding implements Unbinder {
  public OtherFocusFragment target;

  @UiThread
  public OtherFocusFragment_ViewBinding(OtherFocusFragment target, View source) {
    this.target = target;

    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.mSrlView, "field 'mSrlView'", SmartRefreshLayout.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rvTeam, "field 'rvTeam'", RecyclerView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rlNo, "field 'rlNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFocusFragment target = this.target;
    // target is nulled on the first call before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlView = null;
    target.rvTeam = null;
    target.rlNo = null;
  }
}
