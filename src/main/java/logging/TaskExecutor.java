package logging;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs delayed tasks on a {@link ScheduledExecutorService} with one worker thread.
 */
public final class TaskExecutor {

    private static final String THREAD_NAME_FORMAT = "TaskExecutor:%s";
    private static final int RETRY_DELAY_MILLIS = 30 * 1000;
    public static TaskExecutor instance;
    public static final AtomicInteger threadCount = new AtomicInteger();
    public static ScheduledExecutorService scheduler;

    /**
     * Schedules the task to run after a fixed delay of 30 seconds.
     * @param task task to be run
     * @return future for task.
     */
    public final ScheduledFuture<?> scheduleDelayed(Runnable task) {
        ScheduledExecutorService executor;
        synchronized (TaskExecutor.class) {
            if (scheduler == null) {
                scheduler = Executors.newScheduledThreadPool(1, new TaskThreadFactory());
            }
            executor = scheduler;
        }
        return executor.schedule(task, RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS);
    }
    /**
     * Thread factory for the worker thread, numbering each thread it creates.
     */
    public static final class TaskThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, String.format(THREAD_NAME_FORMAT, threadCount.getAndIncrement()));
        }
    }
}
