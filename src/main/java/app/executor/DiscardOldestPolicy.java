/*
 * Handles tasks a thread pool refuses: it logs the rejection at level 3, then, unless the pool is
 * shut down, drops the task at the head of the queue and resubmits the refused one.
 */
package app.executor;

import java.text.SimpleDateFormat;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import app.datetime.DateFormats;
import app.logging.Logs;

public final class DiscardOldestPolicy implements RejectedExecutionHandler {

    public static final String TAG = DiscardOldestPolicy.class.getSimpleName();


    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        String message = "rejectedExecution executor:" + executor.toString() + ", runnable:%s" + runnable.toString();
        SimpleDateFormat dateFormat = DateFormats.FORMAT;
        Logs.log(3, TAG, message, null);
        if (!executor.isShutdown()) {
            // Polling frees one queue slot; if the pool still cannot accept the task, execute
            // rejects it again and calls back into this handler.
            executor.getQueue().poll();
            executor.execute(runnable);
        }
    }

}
