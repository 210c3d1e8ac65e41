/*
 * Creates the worker threads for the preload pool. Every thread joins one group chosen when the
 * factory is built, is named with a shared prefix plus a counter starting at 1, and is forced to
 * non-daemon, normal priority with UncaughtExceptionLogger as its handler. Each creation is logged
 * at level 3.
 */
package app.executor;

import java.text.SimpleDateFormat;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.datetime.DateFormats;
import app.logging.Logs;

public final class PreloadThreadFactory implements ThreadFactory {

    public static final String TAG = PreloadThreadFactory.class.getSimpleName();

    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    {
        SecurityManager s = System.getSecurityManager();
        // The group comes from the security manager when one is installed, otherwise from the
        // thread that constructs the factory.
        group = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        namePrefix = "ThreadPool_preload" + (", thread No.");
    }

    @Override
    public final Thread newThread(Runnable r) {
        // getAndIncrement is atomic, so concurrent calls get distinct numbers: the first thread
        // ends in 1, the second in 2.
        String threadName = namePrefix + threadNumber.getAndIncrement();
        String message = "Thread production, name is [" + threadName + "]";
        SimpleDateFormat dateFormat = DateFormats.FORMAT;
        Logs.log(3, TAG, message, null);
        // A stack size of 0 lets the VM pick its default.
        Thread thread = new Thread(group, r, threadName, 0);
        // A new thread inherits daemon status and priority from the thread that creates it, so
        // both are reset here.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        thread.setUncaughtExceptionHandler(UncaughtExceptionLogger.INSTANCE);
        return thread;
    }

}
