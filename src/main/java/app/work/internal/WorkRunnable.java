package app.work.internal;

import G2.T_2;
import G2.v_2;

import androidx.work.WorkerParameters;

public final class WorkRunnable implements Runnable {
    public final T_2 workProcessor;
    public final v_2 workSpecHolder;
    public final WorkerParameters.a_2 runtimeExtras;

    public WorkRunnable(T_2 workProcessor, v_2 workSpecHolder, WorkerParameters.a_2 runtimeExtras) {
        this.workProcessor = workProcessor;
        this.workSpecHolder = workSpecHolder;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public final void run() {
        // Passes the work spec holder and runtime extras to the processor's a.h, on whichever
        // thread runs this Runnable.
        workProcessor.a.h(workSpecHolder, runtimeExtras);
    }
}
