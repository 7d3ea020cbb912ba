/*
 * Creates threads through the platform default factory, wrapping each task in PriorityRunnable and
 * giving every thread from this factory the same fixed name.
 */
package app.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory =
            Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(final String threadName) {
        this.threadName = threadName;
    }

    @Override
    final public Thread newThread(final Runnable r) {
        // The wrapper resets priority inside the new thread itself, once it starts running.
        final Thread thread = defaultFactory.newThread(new PriorityRunnable(r));
        thread.setName(threadName);
        return thread;
    }
}
