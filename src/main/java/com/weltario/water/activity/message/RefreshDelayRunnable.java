/*
 * Posted by MessageRefreshListener; when it runs, it reaches the activity through that listener
 * and ends the refresh layout's refreshing state.
 */
package com.weltario.water.activity.message;

public final class RefreshDelayRunnable implements Runnable {
    public final MessageRefreshListener refreshListener;

    public RefreshDelayRunnable(MessageRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public final void run() {
        this.refreshListener.activity.rslRoute.finishRefresh();
    }
}
