/*
 * Base for tasks whose run must not throw: subclasses put their work in doRun, and run logs any
 * Exception at level 6 instead of letting it reach the thread.
 */
package app.executor;

import java.io.IOException;
import java.text.SimpleDateFormat;

import app.datetime.DateFormats;
import app.logging.Logs;

public abstract class SafeRunnable implements Runnable {

    public static final String TAG = SafeRunnable.class.getSimpleName();

    public abstract void doRun() throws IOException, InterruptedException;

    @Override
    public final void run() {
        try {
            doRun();
        } catch (Exception e) {
            String message = "SafeRunnable catch exception:" + e.getMessage() + ", runnable:%s" + toString();
            SimpleDateFormat dateFormat = DateFormats.FORMAT;
            Logs.log(6, TAG, message, null);
        }
    }
}
