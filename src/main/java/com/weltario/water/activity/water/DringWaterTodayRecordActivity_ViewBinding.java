/*
 * Binds DringWaterTodayRecordActivity to its layout. The constructor assigns the record list and
 * the empty-state view, and sends debounced clicks on the back icon to target.onClick. unbind
 * clears both fields and that listener, and a second call throws.
 */
package com.weltario.water.activity.water;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class DringWaterTodayRecordActivity_ViewBinding implements Unbinder {
  public DringWaterTodayRecordActivity target;

  public View backView;

  @UiThread
  public DringWaterTodayRecordActivity_ViewBinding(final DringWaterTodayRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if either id is missing or has the wrong view type.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_record_back, "method 'onClick'");
    backView = view;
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
    DringWaterTodayRecordActivity target = this.target;
    // Throws on a repeat unbind, because this.target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
    target.rlNo = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
