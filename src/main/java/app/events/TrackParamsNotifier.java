/*
 * Holds one target used two ways. It is a q_2 passed straight to
 * onTrackSelectionParametersChanged, or a Context named in a task-failure log message that get
 * builds on demand.
 */
package app.events;

import android.content.Context;

import com.google.android.exoplayer2.Player;

import logging.LogSupplier;
import tasks.TaskLog;
import util.Listeners;

public final class TrackParamsNotifier implements Listeners.Event, LogSupplier {
    public final Object target;

    public TrackParamsNotifier(final Object listener) { this.target = listener; }

    @Override
    public final void invoke(Object event) { ((Player.c_2) event).onTrackSelectionParametersChanged(((com.google.android.exoplayer2.trackselection.q_2) target)); }

    @Override
    public final Object get() {
        final Context context = (Context) target;
        final String tag = TaskLog.TAG;
        // String.valueOf turns a null context into "null" instead of throwing.
        return "add Task failed: bean or context is null. context=".concat(String.valueOf(context));
    }
}
