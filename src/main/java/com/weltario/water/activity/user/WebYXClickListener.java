/*
 * Passes a debounced click on the web screen's back view to WebYXActivity.onViewClicked.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WebYXClickListener extends DebouncingOnClickListener {
    public final WebYXActivity activity;

    public WebYXClickListener(WebYXActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is handed on unchanged to the activity's handler.
     */
    @Override public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
