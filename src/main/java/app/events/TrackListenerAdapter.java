/*
 * Holds a single target that serves three roles. It is a Throwable wrapped by f3_2.h in apply, an
 * i_2 whose R goes to onPlaylistMetadataChanged in invoke, or a PooledDecoder that takes released
 * output buffers back.
 */
package app.events;

import com.google.android.exoplayer2.Player;
import com.hihonor.hianalytics.hnha.f3_2;
import com.hihonor.hianalytics.threads.Function1;

import java.util.Objects;

import buffer.OutputBuffer;
import decoding.PooledDecoder;
import output.PooledOutputBuffer;
import util.Listeners;

public final class TrackListenerAdapter implements Listeners.Event, Function1, OutputBuffer.Owner {
    public final Object target;

    public TrackListenerAdapter(Object listener) { this.target = listener; }

    @Override
    public final Object apply() { return f3_2.h((Throwable) target); }

    @Override
    public final void invoke(Object event) { ((Player.c_2) event).onPlaylistMetadataChanged(((com.google.android.exoplayer2.i_2) target).R); }

    // 清空输出缓冲并放回解码器的可用缓冲池
    @Override
    public final void releaseOutputBuffer(OutputBuffer evt) {
        PooledDecoder decoder = (PooledDecoder) target;
        // evt must be a PooledDecoder.DecoderOutputBuffer, or the cast fails.
        PooledOutputBuffer outputBuffer = (PooledDecoder.DecoderOutputBuffer) evt;
        Objects.requireNonNull(decoder);
        // Clearing before the add means a buffer taken from the pool again starts empty.
        outputBuffer.clear();
        decoder.availableOutputBuffers.add(outputBuffer);
    }
}
