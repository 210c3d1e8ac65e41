/*
 * Passes a click on one login-screen view to WXLoginActivity.onClicked, after ButterKnife's
 * debouncing drops rapid repeats.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginThirdClickListener extends DebouncingOnClickListener {
    public final WXLoginActivity activity;

    public LoginThirdClickListener(WXLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The view is handed on unchanged so the shared handler knows which one was tapped.
     */
    @Override public final void doClick(View view) {
        activity.onClicked(view);
    }
}
