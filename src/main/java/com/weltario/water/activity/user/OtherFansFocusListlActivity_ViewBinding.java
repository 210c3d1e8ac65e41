/*
 * Connects OtherFansFocusListlActivity to its layout: the constructor assigns the indicator and
 * pager views found in source to the activity's fields, and routes back-button clicks through a
 * debounced listener to onViewClicked. unbind clears those fields and the listener and nulls
 * target, so calling it twice throws IllegalStateException.
 */
package com.weltario.water.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerIndicator;

import cn.valbefen.lib.R;

public class OtherFansFocusListlActivity_ViewBinding implements Unbinder {
    public OtherFansFocusListlActivity target;

    /**
     * Holds the back button so unbind can detach the listener it set.
     */
    public View view2131296491;

    @UiThread
    public OtherFansFocusListlActivity_ViewBinding(final OtherFansFocusListlActivity target, View source) {
        this.target = target;

        View view;
        // Throws if source lacks the id or the view is not a ViewPagerIndicator; the quoted text
        // names the field in that error.
        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.indicate, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2131296491 = view;
        // Repeated taps within the debounce window reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherFansFocusListlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind fail at the check above.
        this.target = null;

        target.viewPagerIndicator = null;
        target.mViewPager = null;

        view2131296491.setOnClickListener(null);
        view2131296491 = null;
    }
}
