/*
 * Connects a WaterRankingActivity to its layout by filling its indicator, pager and title fields
 * and routing back-button clicks to onViewClicked. unbind clears these links and throws if it is
 * called again.
 */
package com.weltario.water.activity.water;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerIndicator;

import com.weltario.water.R;

public class WaterRankingActivity_ViewBinding implements Unbinder {
    public WaterRankingActivity target;

    /**
     * Keeps the back button view so that unbind can detach its listener.
     */
    public View view2131296371;

    @UiThread
    public WaterRankingActivity_ViewBinding(final WaterRankingActivity target, View source) {
        this.target = target;

        View view;
        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bnt_back, "method 'onViewClicked'");
        view2131296371 = view;
        view.setOnClickListener(new WaterRankingActivity_ViewBinding$BackClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        WaterRankingActivity target = this.target;
        // A null target means unbind has already run once, so a repeated call throws instead of
        // touching cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPagerIndicator = null;
        target.mViewPager = null;
        target.tvTitle = null;

        view2131296371.setOnClickListener(null);
        view2131296371 = null;
    }
}
