/*
 * Adapts one target object to several callback interfaces, and each method casts the target to the
 * type it needs. apply turns an Exception (kind 3) or a String (other kinds) into a result.
 * convert maps positions through StreamInfo. invoke sends a snapshot's track data to a listener. A
 * target of the wrong type for the method called fails with ClassCastException.
 */
package app.events;

import com.google.android.exoplayer2.Player;
import com.hihonor.hianalytics.hnha.b3_2;
import com.hihonor.hianalytics.hnha.f3_2;
import com.hihonor.hianalytics.threads.Function1;

import callback.CallbackRegistry;
import extractor.Seeker;
import extractor.StreamInfo;
import util.Listeners;

public final class PlaybackCallbackAdapter implements Listeners.Event, Seeker.PositionConverter, CallbackRegistry.Callback, Function1 {
    public final int kind;
    public final Object target;

    public PlaybackCallbackAdapter(Object callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final Object apply() {
        switch(kind) {
            case 3:
                return b3_2.g(((Exception) target));
            default:
                return f3_2.k((String) target);
        }
    }

    @Override
    public final long convert(long position) { return ((StreamInfo) target).mapPosition(position); }

    // 轨道变化回调
    @Override
    public final void invoke(Object onTracksChanged) { ((Player.c_2) onTracksChanged).onTracksChanged(((PlaybackSnapshot) target).trackSelection.d); }
}
