/*
 * Debouncing click listener for one ShareMedalActivity view; doClick passes the clicked view to
 * onViewClicked, which picks the action by the view's id.
 */
package com.weltario.water.activity.medal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareMedalFirstClick extends DebouncingOnClickListener {
    public final ShareMedalActivity activity;

    public ShareMedalFirstClick(ShareMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
