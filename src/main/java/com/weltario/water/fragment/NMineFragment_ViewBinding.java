/*
 * Wires the views of an NMineFragment layout into the fragment and later detaches them. The
 * constructor looks up each view by resource id in the source view and stores it in a fragment
 * field. It also gives each of eighteen clickable views its own listener. Every one of those
 * listeners calls the same fragment.onViewClicked with the clicked view, so that method has to
 * tell the sources apart itself. The binding keeps its own references to the clickable views so
 * that unbind can remove their listeners, and unbind may run only once.
 */
package com.weltario.water.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.CircleImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.water.R;

public class NMineFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment whose fields were filled. unbind sets it to null, and that null is how
     * a second unbind call is detected.
     */
    public NMineFragment target;

    /**
     * These clickable views are held only so unbind can clear their listeners. The fourteen
     * ll_mine views have no field on the fragment, so these fields are their only references here.
     */
    public View viewHeadImg;
    public View viewMedal;
    public View viewReward;
    public View viewZfbRed;

    public View viewMine1;

    public View viewMine2;

    public View viewMine3;

    public View viewMine4;

    public View viewMine5;

    public View viewMine6;

    public View viewMine7;

    public View viewMine8;

    public View viewMine9;

    public View viewMine10;

    public View viewMine11;

    public View viewMine12;

    public View viewMine13;

    public View viewMine14;

    /**
     * Runs on the UI thread. If an id is missing or a view has the wrong class, the ButterKnife
     * Utils helpers throw, so a layout change that drops or retypes one of these views fails here
     * rather than at first use. The quoted strings only feed that error message.
     */
    @UiThread
    public NMineFragment_ViewBinding(final NMineFragment target, View source) {
        this.target = target;

        target.mSrlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'mSrlView'", SmartRefreshLayout.class);
        View view;
        // Clickable fields are found untyped first. The same view can then be cast into the
        // fragment field and also kept in viewHeadImg for unbind.
        view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
        target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
        viewHeadImg = view;
        // The listener holds the fragment, so this view keeps the fragment reachable until unbind
        // clears the listener.
        view.setOnClickListener(new HeadImgClickListener(target));
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvMedalNumber = Utils.findRequiredViewAsType(source, R.id.tv_medal_number, "field 'tvMedalNumber'", TextView.class);
        target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
        target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
        target.tvFocusNumber = Utils.findRequiredViewAsType(source, R.id.tv_focus_number, "field 'tvFocusNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_medal, "field 'llMedal' and method 'onViewClicked'");
        target.llMedal = Utils.castView(view, R.id.ll_medal, "field 'llMedal'", LinearLayout.class);
        viewMedal = view;
        view.setOnClickListener(new MedalClickListener(target));
        target.hslMedal = Utils.findRequiredViewAsType(source, R.id.hsl_medal, "field 'hslMedal'", HorizontalScrollView.class);
        target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
        // No type check is done here, because findRequiredView returns a plain View.
        target.vRed = Utils.findRequiredView(source, R.id.v_red, "field 'vRed'");
        target.rvMedal = Utils.findRequiredViewAsType(source, R.id.rv_medal, "field 'rvMedal'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_reward, "field 'llReward' and method 'onViewClicked'");
        target.llReward = Utils.castView(view, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
        viewReward = view;
        view.setOnClickListener(new RewardClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_zfb_red, "field 'llZfbRed' and method 'onViewClicked'");
        target.llZfbRed = Utils.castView(view, R.id.ll_zfb_red, "field 'llZfbRed'", LinearLayout.class);
        viewZfbRed = view;
        view.setOnClickListener(new ZfbRedClickListener(target));
        target.ivHuangGuan = Utils.findRequiredViewAsType(source, R.id.iv_huang_guan, "field 'ivHuangGuan'", ImageView.class);
        target.llMinapp = Utils.findRequiredViewAsType(source, R.id.ll_minapp, "field 'llMinapp'", LinearLayout.class);
        // These fourteen views only get a click listener, one new instance each, and nothing on
        // the fragment refers to them.
        view = Utils.findRequiredView(source, R.id.ll_mine_1, "method 'onViewClicked'");
        viewMine1 = view;
        view.setOnClickListener(new MineViewClickListener1(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_2, "method 'onViewClicked'");
        viewMine2 = view;
        view.setOnClickListener(new MineViewClickListener2(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_3, "method 'onViewClicked'");
        viewMine3 = view;
        view.setOnClickListener(new MineViewClickListener3(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_4, "method 'onViewClicked'");
        viewMine4 = view;
        view.setOnClickListener(new MineViewClickListener4(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_5, "method 'onViewClicked'");
        viewMine5 = view;
        view.setOnClickListener(new MineViewClickListener5(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_6, "method 'onViewClicked'");
        viewMine6 = view;
        view.setOnClickListener(new MineViewClickListener6(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_7, "method 'onViewClicked'");
        viewMine7 = view;
        view.setOnClickListener(new MineViewClickListener7(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_8, "method 'onViewClicked'");
        viewMine8 = view;
        view.setOnClickListener(new MineViewClickListener8(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_9, "method 'onViewClicked'");
        viewMine9 = view;
        view.setOnClickListener(new MineViewClickListener9(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_10, "method 'onViewClicked'");
        viewMine10 = view;
        view.setOnClickListener(new MineViewClickListener10(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_11, "method 'onViewClicked'");
        viewMine11 = view;
        view.setOnClickListener(new MineViewClickListener11(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_12, "method 'onViewClicked'");
        viewMine12 = view;
        view.setOnClickListener(new MineViewClickListener12(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_13, "method 'onViewClicked'");
        viewMine13 = view;
        view.setOnClickListener(new MineViewClickListener13(target));
        view = Utils.findRequiredView(source, R.id.ll_mine_14, "method 'onViewClicked'");
        viewMine14 = view;
        view.setOnClickListener(new MineViewClickListener14(target));
    }

    /**
     * Reads target and then nulls it before touching anything else. A second call therefore fails
     * with the explicit exception instead of a NullPointerException on the already-cleared view
     * fields below.
     */
    @Override
    @CallSuper
    public final void unbind() {
        NMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields lets the released views be collected, and the fragment
        // must not use them after this.
        target.mSrlView = null;
        target.ivHeadImg = null;
        target.tvName = null;
        target.tvAccount = null;
        target.tvMedalNumber = null;
        target.tvFansNumber = null;
        target.tvLikeNumber = null;
        target.tvFocusNumber = null;
        target.llMedal = null;
        target.hslMedal = null;
        target.flAd = null;
        target.vRed = null;
        target.rvMedal = null;
        target.llReward = null;
        target.llZfbRed = null;
        target.ivHuangGuan = null;
        target.llMinapp = null;

        // Each listener is removed before its reference is dropped. This breaks the chain from the
        // view to its listener and on to the fragment.
        viewHeadImg.setOnClickListener(null);
        viewHeadImg = null;
        viewMedal.setOnClickListener(null);
        viewMedal = null;
        viewReward.setOnClickListener(null);
        viewReward = null;
        viewZfbRed.setOnClickListener(null);
        viewZfbRed = null;
        viewMine1.setOnClickListener(null);
        viewMine1 = null;
        viewMine2.setOnClickListener(null);
        viewMine2 = null;
        viewMine3.setOnClickListener(null);
        viewMine3 = null;
        viewMine4.setOnClickListener(null);
        viewMine4 = null;
        viewMine5.setOnClickListener(null);
        viewMine5 = null;
        viewMine6.setOnClickListener(null);
        viewMine6 = null;
        viewMine7.setOnClickListener(null);
        viewMine7 = null;
        viewMine8.setOnClickListener(null);
        viewMine8 = null;
        viewMine9.setOnClickListener(null);
        viewMine9 = null;
        viewMine10.setOnClickListener(null);
        viewMine10 = null;
        viewMine11.setOnClickListener(null);
        viewMine11 = null;
        viewMine12.setOnClickListener(null);
        viewMine12 = null;
        viewMine13.setOnClickListener(null);
        viewMine13 = null;
        viewMine14.setOnClickListener(null);
        viewMine14 = null;
    }
}
