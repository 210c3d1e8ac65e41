/*
 * Holds the volatile plugin-availability cache that PluginLoader fills, and doubles as a factory
 * of new ArrayDeque instances. Its q returns a DummyTrackOutput for every id and type pair, and
 * its other two callbacks do nothing.
 */
package com.galbetec;

import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.gson2.a.m_2;

import java.util.ArrayDeque;

import q2.g_2;
import q2.r_2;

public final class StreamFactory implements m_2, g_2 {

    public static volatile Boolean pluginAvailable;

    public static final StreamFactory primary = new StreamFactory();
    public static final StreamFactory secondary = new StreamFactory();

    @Override
    public Object a() {
        return new ArrayDeque<>();
    }

    @Override
    public TrackOutput q(int i, int i2) {
        return new DummyTrackOutput();
    }

    @Override
    public void o() {

    }

    @Override
    public void g(r_2 seekMap) {

    }
}
