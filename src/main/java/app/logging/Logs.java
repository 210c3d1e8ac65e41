/*
 * Static entry point that passes one message to every sink in the shared registry whose level
 * filter accepts it. A throwable's stack trace is appended on its own line, or used alone when
 * there is no message. When the resulting text is empty, nothing is sent.
 */
package app.logging;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class Logs {

    /**
     * This field can be replaced, and log reads it once per call into a local.
     */
    @NonNull
    public static SinkRegistry sinkRegistry = new SinkRegistry();

    public static void log(
        final int level, final String tag, String message, final Throwable throwable) {
        final SinkRegistry registry = sinkRegistry;

        // Reading the field makes sure Throwables is initialized
        final int defaultLevel = Throwables.DEFAULT_LEVEL;
        Objects.requireNonNull(registry);
        // Holding the registry's lock serializes log calls, so lines from parallel callers do not
        // interleave inside one sink.
        synchronized (registry) {
            if (throwable != null) {
                if (message != null) {
                    message = message + "\n" + Throwables.stackTraceOf(throwable);
                } else {
                    message = Throwables.stackTraceOf(throwable);
                }
            }
            // This also drops a lone throwable whose trace Throwables renders as empty.
            if (message == null || message.length() == 0) {
                return;
            }
            for (final LogSink sink : registry.sinks) {
                if (sink.isLoggable(level)) {
                    sink.println(level, tag, message);
                }
            }
        }
    }
}
