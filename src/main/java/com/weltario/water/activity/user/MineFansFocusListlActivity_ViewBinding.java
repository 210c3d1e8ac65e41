/*
 * Binds the indicator and pager fields of MineFansFocusListlActivity and routes the close view to
 * onViewClicked; unbind clears those fields, detaches the listener, and may run only once.
 */
package com.weltario.water.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerIndicator;

import com.weltario.water.R;

public class MineFansFocusListlActivity_ViewBinding implements Unbinder {
    public MineFansFocusListlActivity target;

    public View closeView;

    @UiThread
    public MineFansFocusListlActivity_ViewBinding(MineFansFocusListlActivity target, View source) {
        this.target = target;

        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        // The close view is kept only so unbind can remove its listener.
        closeView = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        ((View) closeView).setOnClickListener(new CloseClickListener(target));
    }

    @CallSuper
    @Override
    public final void unbind() {
        MineFansFocusListlActivity target = this.target;
        // A second unbind call fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerIndicator = null;
        target.mViewPager = null;

        ((View) closeView).setOnClickListener(null);
        closeView = null;
    }
}
