/*
 * Handles a pull-to-refresh on MessageActivity by posting RefreshDelayRunnable to the refresh
 * layout, so the indicator shows for half a second and nothing is reloaded.
 */
package com.weltario.water.activity.message;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class MessageRefreshListener implements OnRefreshListener {
    public final MessageActivity activity;

    public MessageRefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // schedule the follow-up on the refresh layout after 500 ms
        activity.rslRoute.postDelayed(new RefreshDelayRunnable(this), 500L);
    }
}
