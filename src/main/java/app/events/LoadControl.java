/*
 * Declares the buffering policy a player queries: whether to keep loading or start playback, given
 * the buffered duration and speed. It also covers whether to retain back buffer and for how long,
 * and prepare, stop, release and track-selection callbacks.
 */
package app.events;

import allocation.Allocator;

import com.google.android.exoplayer2.Renderer;

public interface LoadControl
{
    Allocator getAllocator();

    long getBackBufferDurationUs();

    void onPrepared();

    void onReleased();

    void onStopped();

    void onTracksSelected(Renderer[] renderers, com.google.android.exoplayer2.trackselection.m_2[] trackSelections);

    boolean retainBackBuffer();

    boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed);

    boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs);
}
