/*
 * Click listener for the save button that forwards debounced clicks to
 * ShareDringWaterActivity.onViewClicked, which starts the permission-and-save flow.
 */
package com.weltario.water.activity.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public  final class ShareDringWaterActivity_ViewBinding$SaveClickListener extends DebouncingOnClickListener {

    public final ShareDringWaterActivity activity;

    public ShareDringWaterActivity_ViewBinding$SaveClickListener(ShareDringWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
