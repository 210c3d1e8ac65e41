/*
 * Connects QuotationFragment to its layout. The constructor looks up the refresh layout, the list
 * and the empty view by id and assigns them to the fragment's fields. It then puts a debounced
 * ViewClickListener on tv_mine that forwards to onViewClicked. unbind reverses this by clearing
 * the fields and the click listener. Because target is nulled on the first unbind, a second unbind
 * throws IllegalStateException.
 */
package com.weltario.water.fragment.quotation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.water.R;

public class QuotationFragment_ViewBinding implements Unbinder {
  public QuotationFragment target;

  public View mineView;

  @UiThread
  public QuotationFragment_ViewBinding(final QuotationFragment target, View source) {
    this.target = target;

    View view;
    target.rslQuotation = Utils.findRequiredViewAsType(source, R.id.rsl_quotation, "field 'rslQuotation'", SmartRefreshLayout.class);
    target.rvQuotation = Utils.findRequiredViewAsType(source, R.id.rv_quotation, "field 'rvQuotation'", RecyclerView.class);
    target.rvNo = Utils.findRequiredViewAsType(source, R.id.rv_no, "field 'rvNo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onViewClicked'");
    mineView = view;
    view.setOnClickListener(new ViewClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rslQuotation = null;
    target.rvQuotation = null;
    target.rvNo = null;

    mineView.setOnClickListener(null);
    mineView = null;
  }
}
