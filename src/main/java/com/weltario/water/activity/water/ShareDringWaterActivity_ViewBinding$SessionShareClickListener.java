/*
 * Click listener for the chat-share button that forwards debounced clicks to
 * ShareDringWaterActivity.onViewClicked, which sends the poster to a chat session.
 */
package com.weltario.water.activity.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public  final class ShareDringWaterActivity_ViewBinding$SessionShareClickListener extends DebouncingOnClickListener {

    public final ShareDringWaterActivity activity;

    public ShareDringWaterActivity_ViewBinding$SessionShareClickListener(ShareDringWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
