/*
 * Sends log lines to Android logcat and drops those below a minimum level.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LogcatLogger implements LogSink {
    /**
     * Levels equal to minLevel pass. The field is mutable and not synchronized, and a new value
     * applies from the next isLoggable call.
     */
    public int minLevel;

    public LogcatLogger(int minLevel) {
        this.minLevel = minLevel;
    }

    @Override
    public boolean isLoggable(int level) {
        return level >= this.minLevel;
    }

    @Override
    public int println(final int level, @Nullable final String tag, @NonNull final String message) {
        // Returns the count logcat's println reports as written.
        return Log.println(level, tag, message);
    }
}
