/*
 * Groups static file-lock cleanup, MediaFormat helpers, a stub sample stream and a polyline path
 * builder. The stream side is always ready, never throws and skips nothing. Each readData call
 * sets the buffer's c field to 4 and returns -4 without using formatHolder. releaseFileLock works
 * on the static fileLock and lockChannel, which are assigned elsewhere.
 */
package app.shop;

import android.graphics.Path;
import android.media.MediaFormat;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

import player.FormatHolder;

import shape.PathBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

public final class FileLockCodec implements SampleStream, PathBuilder {

    public static FileLock fileLock;
    public static FileChannel lockChannel;
    public static File lockFile;

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public int skipData(long position) {
        return 0;
    }

    /**
     * The lock is released before its channel is closed, and failures are ignored. The finally
     * blocks null each field, so a second call does nothing. Synchronizing on the class keeps two
     * callers from releasing the same lock. lockFile is left as it is.
     */
    public static synchronized void releaseFileLock() {
        FileLock lock = fileLock;
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
            } finally {
                fileLock = null;
            }
        }
        FileChannel fileChannel = lockChannel;
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (Exception e2) {
            } finally {
                lockChannel = null;
            }
        }
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        buffer.c = 4;
        return -4;
    }

    @Override
    public Path buildPath(List xValues, List yValues) {
        Path path = new Path();
        // The loop follows the size of yValues, so xValues needs at least as many entries. Both
        // must be ArrayList instances holding Float values, or the casts throw. The first point
        // starts the path and the rest are joined by straight lines; empty lists give an empty
        // path.
        for (int i = 0; i < ((ArrayList) yValues).size(); i++) {
            float x = ((Float) ((ArrayList) xValues).get(i)).floatValue();
            float y = ((Float) ((ArrayList) yValues).get(i)).floatValue();
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }

    public static void setCodecSpecificData(MediaFormat format, List list) {
        for (int i = 0; i < list.size(); i++) {
            // Each array is wrapped without copying, so later changes to it show up in the format;
            // the key is formed from "csd-" and the index.
            format.setByteBuffer(android.support.v4.media.d.a("csd-", i), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    public static void putIntegerIfSet(MediaFormat format, String key, int value) {
        // -1 marks an unset value, and skipping it leaves any existing key untouched.
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

}
