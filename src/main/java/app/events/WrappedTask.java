/*
 * Packs a payload and a kind into one object that serves as a listener event, a function and a log
 * message supplier. Each method casts the payload to the type it expects, so callers must pair
 * payload and method. apply picks its branch by kind, while get and invoke ignore kind.
 */
package app.events;

import com.google.android.exoplayer2.Player;
import com.hihonor.hianalytics.threads.Function1;

import launcher.ServiceStarter;

import logs.MessageSupplier;

import util.ListenerSet;

public final class WrappedTask implements ListenerSet.Event, Function1, MessageSupplier
{
    public final int kind;
    public final Object payload;

    public WrappedTask(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply() {
        switch (this.kind) {
            // Any kind other than 1 treats the payload as a String.
            default: {
                return com.hihonor.hianalytics.process.b.h((String)this.payload);
            }
            case 1: {
                return com.hihonor.hianalytics.hnha.d0_2.k((com.hihonor.hianalytics.hnha.d0_2)this.payload);
            }
        }
    }

    @Override
    public final Object get() {
        // The result is the exception's toString after the prefix, e.g. "startService
        // exception=java.lang.IllegalStateException: boom".
        final Exception ex = (Exception)this.payload;
        final String tag = ServiceStarter.TAG;
        final StringBuilder sb = new StringBuilder();
        sb.append("startService exception=");
        sb.append(ex);
        return sb.toString();
    }
    @Override
    public final void invoke(final Object o) {
        final com.google.android.exoplayer2.i_2 player = (com.google.android.exoplayer2.i_2)this.payload;
        ((Player.c_2)o).onAvailableCommandsChanged(player.P);
    }
}
