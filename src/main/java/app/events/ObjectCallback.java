/*
 * Wraps one untyped value and reads it by the interface being called. apply casts it to a
 * Throwable and passes it to b3_2.m. invoke casts it to PlaybackInfo and sends the derived
 * is-playing flag to a Player.c_2 listener.
 */
package app.events;

import com.google.android.exoplayer2.Player;
import com.hihonor.hianalytics.hnha.b3_2;
import com.hihonor.hianalytics.threads.Function1;
import com.weltario.water.diy.adapter.DiyCategoryAdapter;

import util.ListenerSet;

public final class ObjectCallback implements ListenerSet.Event, Function1, DiyCategoryAdapter.CategoryListener
{
    public final Object value;

    public ObjectCallback(final Object o) {
        this.value = o;
    }

    @Override
    public final Object apply() {
        return b3_2.m((Throwable)this.value);
    }
    @Override
    public final void invoke(final Object o) {
        final PlaybackInfo playbackInfo = (PlaybackInfo)this.value;
        ((Player.c_2)o).onIsPlayingChanged(com.google.android.exoplayer2.i_2.m(playbackInfo));
    }
}
