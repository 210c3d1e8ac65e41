package com.weltario.water.fragment.water;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.CircleImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.water.R;

public class WaterRankingFragment_ViewBinding implements Unbinder {
  public WaterRankingFragment target;

  /**
   * Each lookup throws if its id is absent or the view has another type, so the layout must
   * contain all eight views.
   */
  @UiThread
  public WaterRankingFragment_ViewBinding(WaterRankingFragment target, View source) {
    this.target = target;

    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.mSrlView, "field 'mSrlView'", SmartRefreshLayout.class);
    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rvRanking, "field 'rvRanking'", RecyclerView.class);
    target.rlMine = Utils.findRequiredViewAsType(source, R.id.rlMine, "field 'rlMine'", RelativeLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tvKm, "field 'tvKm'", TextView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rlNo, "field 'rlNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    WaterRankingFragment target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment's view fields are all null, so any code that runs later must
    // not use them.
    target.mSrlView = null;
    target.rvRanking = null;
    target.rlMine = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvKm = null;
    target.rlNo = null;
  }
}
