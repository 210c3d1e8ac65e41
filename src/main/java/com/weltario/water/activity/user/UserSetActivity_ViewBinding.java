/*
 * Connects UserSetActivity's layout to the activity. The constructor looks up eleven required
 * views and stores them in the activity's fields. It then finds every id in CLICK_IDS and gives
 * each view one shared debouncing listener that forwards to target.onViewClicked. unbind reverses
 * both steps, clearing the fields and the click listeners, and can succeed only once per binding.
 */
package com.weltario.water.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.CircleImageView;

import com.weltario.water.R;

/**
 * Binds UserSetActivity's fields and routes its rows' clicks to onViewClicked (the ids of its
 * OnClick list, and the avatar).
 */
public class UserSetActivity_ViewBinding implements Unbinder {
  /**
   * civ_headImg and ll_city appear both here and in the field bindings, so those two views are
   * stored and also clickable. The order of this array sets the order of clickViews.
   */
  private static final int[] CLICK_IDS = {R.id.fl_back, R.id.ll_nickName, R.id.ll_changePhone, R.id.ll_height,
      R.id.ll_privacyData, R.id.ll_wechat, R.id.ll_city, R.id.ll_des, R.id.ll_cleaCache, R.id.ll_aboutUs,
      R.id.ll_addqq, R.id.ll_privacyStrategy, R.id.ll_userAgreement, R.id.ll_sex, R.id.ll_age,
      R.id.ll_weight, R.id.tvLogout, R.id.ll_db, R.id.ll_addWx, R.id.ll_userInfo, R.id.civ_headImg};

  private UserSetActivity target;
  /**
   * Parallel to CLICK_IDS: slot i holds the view found for CLICK_IDS[i], kept so unbind can remove
   * its listener.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public UserSetActivity_ViewBinding(final UserSetActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // source or the view has another type.
    target.civHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_headImg, "field 'civHeadImg'", CircleImageView.class);
    target.shMessage = Utils.findRequiredViewAsType(source, R.id.sh_message, "field 'shMessage'", Switch.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    // A single instance serves every clickable view. DebouncingOnClickListener drops clicks that
    // arrive in quick succession, so a fast double tap reaches onViewClicked once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    };
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    UserSetActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.civHeadImg = null;
    target.shMessage = null;
    target.tvCity = null;
    target.ll_city = null;
    target.tvDes = null;
    target.tvName = null;
    target.tvVersion = null;
    target.tvAge = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvSex = null;
    // Removing the listeners stops a late click from calling onViewClicked on an activity whose
    // view fields are now null.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
  }
}
