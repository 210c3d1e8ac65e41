/*
 * Wires WaterMainFragment to its inflated layout. The constructor looks up each required view in
 * the source, stores typed references on the fragment, and attaches a debouncing listener to
 * thirteen clickable views, all of which call the fragment's onViewClicked. Each clickable view is
 * also kept in a field here so that unbind can detach its listener later. unbind must run exactly
 * once, after which both the fragment's fields and this object's fields are null.
 */
package com.weltario.water.fragment.water;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.weltario.water.R;
import com.weltario.water.widget.circleprogress.CircleProgress;

public class WaterMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to detect a second call.
   */
  public WaterMainFragment target;

  /**
   * This field and the view fields below hold the clickable views only so unbind can remove their
   * listeners; they are set only in the constructor.
   */
  public View viewAddWater;

  public View viewRed;

  public View viewLikeRedLucky;

  public View viewLikeRedCivilization;

  public View viewLikeRedEnveloped;

  public View viewLikeRedHome;

  public View viewLikeRedBehavior;

  public View viewShare;

  public View viewRemindRecordWater;

  public View viewFlowDetail;

  public View viewFlowDetailWater;

  public View viewReplyNew;

  public View viewWaterShop;

  @UiThread
  public WaterMainFragment_ViewBinding(final WaterMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class; the quoted text names the field in that error.
    target.tvTargetWater = Utils.findRequiredViewAsType(source, R.id.tv_target_water, "field 'tvTargetWater'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.cpWater = Utils.findRequiredViewAsType(source, R.id.circle_pro_water, "field 'cpWater'", CircleProgress.class);
    target.tvWaterRongLiang = Utils.findRequiredViewAsType(source, R.id.tv_water_rongliang, "field 'tvWaterRongLiang'", TextView.class);
    // Views that are both a fragment field and a click target are fetched once and then cast, so
    // the field and the listener share the same view object.
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'tvRed' and method 'onViewClicked'");
    target.tvRed = Utils.castView(view, R.id.tv_red, "field 'tvRed'", TextView.class);
    // Kept so unbind can clear this view's listener, since the fragment's own field is nulled
    // separately.
    viewRed = view;
    view.setOnClickListener(new RedClickListener(target));
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new ShareClickListener(target));
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", Banner.class);
    // From here on the views are click targets only; the fragment gets no field for them, so this
    // binding holds the only reference used to unbind them.
    view = Utils.findRequiredView(source, R.id.tv_add_water, "method 'onViewClicked'");
    viewAddWater = view;
    view.setOnClickListener(new AddWaterClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_water_shop, "method 'onViewClicked'");
    viewWaterShop = view;
    view.setOnClickListener(new WaterShopClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_flow_detail_water, "method 'onViewClicked'");
    viewFlowDetailWater = view;
    view.setOnClickListener(new FlowDetailWaterClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_flow_detail, "method 'onViewClicked'");
    viewFlowDetail = view;
    view.setOnClickListener(new FlowDetailClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_remind_record_water, "method 'onViewClicked'");
    viewRemindRecordWater = view;
    view.setOnClickListener(new RemindRecordWaterClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_reply_new, "method 'onViewClicked'");
    viewReplyNew = view;
    view.setOnClickListener(new ReplyNewClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_like_red_home, "method 'onViewClicked'");
    viewLikeRedHome = view;
    view.setOnClickListener(new LikeRedHomeClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_like_red_enveloped, "method 'onViewClicked'");
    viewLikeRedEnveloped = view;
    view.setOnClickListener(new LikeRedEnvelopedClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_like_red_lucky, "method 'onViewClicked'");
    viewLikeRedLucky = view;
    view.setOnClickListener(new LikeRedLuckyClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_like_red_civilization, "method 'onViewClicked'");
    viewLikeRedCivilization = view;
    view.setOnClickListener(new LikeRedCivilizationClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_like_red_behavior, "method 'onViewClicked'");
    viewLikeRedBehavior = view;
    view.setOnClickListener(new LikeRedBehaviorClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    WaterMainFragment target = this.target;
    // The first call nulls target, so a repeated unbind throws here instead of running the cleanup
    // twice against null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views of the layout being torn down, so code that runs
    // afterwards sees null here.
    target.tvTargetWater = null;
    target.tvWater = null;
    target.cpWater = null;
    target.tvWaterRongLiang = null;
    target.tvRed = null;
    target.flAd = null;
    target.ivShare = null;
    target.adBanner = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // listener that points back to the fragment.
    viewRed.setOnClickListener(null);
    viewRed = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewAddWater.setOnClickListener(null);
    viewAddWater = null;
    viewWaterShop.setOnClickListener(null);
    viewWaterShop = null;
    viewFlowDetailWater.setOnClickListener(null);
    viewFlowDetailWater = null;
    viewFlowDetail.setOnClickListener(null);
    viewFlowDetail = null;
    viewRemindRecordWater.setOnClickListener(null);
    viewRemindRecordWater = null;
    viewReplyNew.setOnClickListener(null);
    viewReplyNew = null;
    viewLikeRedHome.setOnClickListener(null);
    viewLikeRedHome = null;
    viewLikeRedEnveloped.setOnClickListener(null);
    viewLikeRedEnveloped = null;
    viewLikeRedLucky.setOnClickListener(null);
    viewLikeRedLucky = null;
    viewLikeRedCivilization.setOnClickListener(null);
    viewLikeRedCivilization = null;
    viewLikeRedBehavior.setOnClickListener(null);
    viewLikeRedBehavior = null;
  }
}
