/*
 * Holds the sinks Logs writes to. The copy-on-write list lets sinks be added or removed while a
 * log call iterates over it.
 */
package app.logging;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SinkRegistry {
    public final CopyOnWriteArrayList<LogSink> sinks = new CopyOnWriteArrayList<>();

}
