/*
 * Binds the fragment's three views from the inflated layout and routes bt_go clicks to
 * onViewClicked through ViewClickListener. unbind clears those fields and the click listener, and
 * a second unbind throws because target is already null.
 */
package com.weltario.water.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.water.R;

public class GoodListFragment_ViewBinding implements Unbinder {
  public GoodListFragment target;

  /**
   * Kept so unbind can detach the listener it set on bt_go.
   */
  public View clickView;

  @UiThread
  public GoodListFragment_ViewBinding(final GoodListFragment target, View source) {
    this.target = target;

    View view;
    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'mSrlView'", SmartRefreshLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_go, "method 'onViewClicked'");
    clickView = view;
    // The listener holds the fragment, so unbind must clear it to drop that reference from the
    // button.
    view.setOnClickListener(new ViewClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    GoodListFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlView = null;
    target.tvNo = null;
    target.rv = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
