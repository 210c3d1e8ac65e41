/*
 * Binds the activity's view fields from a source view and attaches debounced click listeners to
 * the back icon and the "mine" entry, both forwarding to onViewClicked. The binding keeps those
 * two clickable views so that unbind can detach their listeners and null every bound field. unbind
 * may run only once: the second call finds target already null and throws.
 */
package com.weltario.water.activity.knowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.heytap.msp.mobad.api.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailyQuotationActivity_ViewBinding implements Unbinder {
  public DailyQuotationActivity target;

  public View viewBack;

  public View viewMine;

  @UiThread
  public DailyQuotationActivity_ViewBinding(final DailyQuotationActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a bound field and a click source, so it is looked up once, cast into
    // ivBack and kept in viewBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new BackClickListener(target));
    target.tvTitle = Utils.findRequiredViewAsType(source, cn.valbefen.lib.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rslQuotation = Utils.findRequiredViewAsType(source, 2131297452, "field 'rslQuotation'", SmartRefreshLayout.class);
    target.rvQuotation = Utils.findRequiredViewAsType(source, 2131297451, "field 'rvQuotation'", RecyclerView.class);
    target.rvNo = Utils.findRequiredViewAsType(source, 2131297450, "field 'rvNo'", RelativeLayout.class);
    // The "mine" entry has no field on the activity; it is kept only in viewMine so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, 2131297453, "method 'onViewClicked'");
    viewMine = view;
    view.setOnClickListener(new MineClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    DailyQuotationActivity target = this.target;
    // target is nulled right after this check, which is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rslQuotation = null;
    target.rvQuotation = null;
    target.rvNo = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
  }
}
