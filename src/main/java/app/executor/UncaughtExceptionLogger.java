/*
 * Logs at level 6, under PreloadThreadFactory's tag, any throwable that escapes a thread; the
 * single INSTANCE is installed on each thread that factory creates.
 */
package app.executor;

import java.text.SimpleDateFormat;

import app.datetime.DateFormats;
import app.logging.Logs;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {

    public static final UncaughtExceptionLogger INSTANCE = new UncaughtExceptionLogger();


    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // The message carries the throwable's cause rather than the throwable itself, so a
        // throwable without a cause logs as null.
        String message = "Running task appeared exception! Thread [" + t.getName() + "], because : " + e.getCause();
        SimpleDateFormat dateFormat = DateFormats.FORMAT;
        Logs.log(6, PreloadThreadFactory.TAG, message, null);
    }

}
