/*
 * Serves as a Bundle creator, a consumer, an input interceptor and an HTTP logger in one class,
 * using the kind fixed at construction. The five shared INSTANCE_ constants cover kinds 0 to 4.
 * Only fromBundle reads kind. Kind 0 rebuilds an m_2 from a Bundle, and every other kind delegates
 * to DefaultTrackSelector.Parameters.a. The consumer, interceptor and logger methods behave the
 * same for every kind.
 */
package app.events;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.source.p_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import input.InputDispatcher;

import okhttp3.logging.HttpLoggingInterceptor;

import util.Assertions;
import util.Consumer;

public final class Dispatcher implements Bundleable.Creator, Consumer, InputDispatcher.Interceptor, HttpLoggingInterceptor.Logger
{
    public static final Dispatcher INSTANCE_0 = new Dispatcher(0);
    public static final Dispatcher INSTANCE_1 = new Dispatcher(1);
    public static final Dispatcher INSTANCE_2 = new Dispatcher(2);
    public static final Dispatcher INSTANCE_3 = new Dispatcher(3);
    public static final Dispatcher INSTANCE_4 = new Dispatcher(4);
    /**
     * Selects the fromBundle branch: 0 rebuilds an m_2, and any other value builds track selector
     * parameters.
     */
    public final int kind;

    public Dispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        switch (this.kind) {
            default: {
                return DefaultTrackSelector.Parameters.a(bundle);
            }
            case 0: {
                // Rejects a bundle whose int under key 0 is not 0; a missing key reads as -1 and
                // fails too.
                Assertions.checkArgument(bundle.getInt(m_2.a(0), -1) == 0);
                // If key 1 is false or absent, the no-argument m_2 is returned; if it is true, key
                // 2 (default false) goes to the boolean constructor.
                return bundle.getBoolean(m_2.a(1), false) ? new m_2(bundle.getBoolean(m_2.a(2), false)) : new m_2();
            }
        }
    }

    @Override
    public final boolean intercept(final int first, final int second, final int third, final int fourth, final int fifth) {
        final Dispatcher defaultInterceptor = InputDispatcher.NONE;
        // Returns false for every input, whatever the kind.
        return false;
    }

    /**
     * Expects a p_2.b and releases its b field; any other object fails with ClassCastException.
     */
    @Override
    public final void accept(final Object o) {
        ((p_2.b)o).b.release();
    }

    @Override
    public final void log(final String s) {
        // Passes each log line unchanged to the static Logger.b helper.
        HttpLoggingInterceptor.Logger.b(s);
    }
}
