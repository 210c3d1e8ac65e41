/*
 * Butter Knife binding for MedalDialogView: the constructor finds the title, image and coin views
 * by id, casts them and stores them on the target, and sends debounced taps on iv_right_bottom to
 * CloseClickListener. unbind nulls those fields and detaches the listener, and it may run only
 * once.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class MedalDialogView_ViewBinding implements Unbinder {
  public MedalDialogView target;

  public View rightBottomView;

  @UiThread
  public MedalDialogView_ViewBinding(MedalDialogView target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrizeCoins = Utils.findRequiredViewAsType(source, R.id.tv_prize_coins, "field 'tvPrizeCoins'", TextView.class);
    // Looked up without a cast because only the click, not a field, is bound to this view.
    view = Utils.findRequiredView(source, R.id.iv_right_bottom, "method 'onClick'");
    rightBottomView = view;
    view.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    MedalDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.tvPrizeCoins = null;

    rightBottomView.setOnClickListener(null);
    rightBottomView = null;
  }
}
