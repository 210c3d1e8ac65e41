/*
 * Click listener for the close button that forwards debounced clicks to
 * ShareDringWaterActivity.onViewClicked, which finishes the activity for this id.
 */
package com.weltario.water.activity.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public  final class ShareDringWaterActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {

    public final ShareDringWaterActivity activity;

    public ShareDringWaterActivity_ViewBinding$CloseClickListener(ShareDringWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
