/*
 * Defers one call as a target, an argument and a kind. run treats kind 1 as a video decoder being
 * disabled and reports its counters to the dispatcher's listener. Every kind other than 0 and 1 is
 * treated as a WorkItem to pass to a WorkItem.Handler.
 */
package app.tasks;

import decoder.DecoderCounters;

import java.util.Objects;

import util.Util;

import video.VideoEventListener;

import work.WorkItem;

public final class TaskRunnable implements Runnable
{
    public final Object argument;
    public final int kind;
    public final Object target;

    public TaskRunnable(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.kind) {
            default: {
                final WorkItem.Handler handler = (WorkItem.Handler)this.target;
                final WorkItem item = (WorkItem)this.argument;
                final WorkItem.Handler defaultHandler = WorkItem.Handler.INSTANCE;
                // The handler called is the stored target, not the shared INSTANCE read just
                // above.
                handler.handle(item);
                return;
            }
            case 1: {
                final VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher)this.target;
                final DecoderCounters counters = (DecoderCounters)this.argument;
                // Rejects a null dispatcher before entering the counters' monitor.
                Objects.requireNonNull(dispatcher);
                // Acquires the counters' lock so that pending updates are visible
                synchronized (counters) {
                }
                final VideoEventListener listener = dispatcher.listener;
                final int sdkInt = Util.SDK_INT;
                listener.onVideoDisabled(counters);
                return;
            }
            case 0: {
                com.bytedance.sdk.openadsdk.core.component.reward.view.saas.a_2.c(this.target);
                throw null;
            }
        }
    }
}
