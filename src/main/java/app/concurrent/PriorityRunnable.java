/*
 * Wraps a task so that the thread running it first resets its own priority to the Android default,
 * then runs the task.
 */
package app.concurrent;

import android.os.Process;

final public class PriorityRunnable implements Runnable {
    public final Runnable task;

    public PriorityRunnable(final Runnable task) {
        this.task = task;
    }

    @Override
    final public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        task.run();
    }
}
