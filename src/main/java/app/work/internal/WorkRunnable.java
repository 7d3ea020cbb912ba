/*
 * On each run(), asks the launcher's processor to start work for the stored start-stop token with
 * the stored runtime extras. All three references are fixed at construction, so repeated runs
 * issue the same start request.
 */
package app.work.internal;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;

import androidx.work.WorkerParameters;

public final class WorkRunnable implements Runnable {
    public final WorkLauncherImpl workProcessor;
    public final StartStopToken workSpecHolder;
    public final WorkerParameters.RuntimeExtras runtimeExtras;

    public WorkRunnable(WorkLauncherImpl workProcessor, StartStopToken workSpecHolder, WorkerParameters.RuntimeExtras runtimeExtras) {
        this.workProcessor = workProcessor;
        this.workSpecHolder = workSpecHolder;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public final void run() {
        workProcessor.getProcessor().startWork(workSpecHolder, runtimeExtras);
    }
}
