// A copy of an executor's task wrapper (runs the task; on an Exception reports it to the
// executor's failure handler and rethrows) that was merged into BottomSheetRunnable as its default
// branch, which nothing builds. It reaches the executor through the inner Worker's synthetic
// this$0, which only compiled (library) code can do, and no ErrorHandlingExecutor exists in the
// sources, so it stays out of the build with the other library copies.
package app.ui.actions2;

import app.concurrent.ErrorHandlingExecutor$Worker;

final class WorkerRunnableCopy {

    static void run(Object target, Object payload) {
                Runnable task = (Runnable) target;
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    ErrorHandlingExecutor$Worker worker = (ErrorHandlingExecutor$Worker) payload;
                    worker.this$0.handleFailure(e);
                    throw e;
                }
    }
}
