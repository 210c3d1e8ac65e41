/*
 * Contract for one log destination: Logs asks isLoggable for the level first and only then calls
 * println with a non-null message.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogSink {
    boolean isLoggable(int level);

    int println(int level, @Nullable String tag, @NonNull String message);
}
