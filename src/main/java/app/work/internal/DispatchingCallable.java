/*
 * Runs one of two jobs by selector. Branch 0 checks the payload's WorkSpec and returns TRUE when
 * the work should not run now, either because its state is not ENQUEUED or because it is periodic
 * or backed off and the current time is before its next run time; otherwise it returns FALSE. Any
 * other selector calls k on the object held in the payload's a field, passing the current time and
 * c.get().a(), and returns null.
 */
package app.work.internal;

import G2.b0_2;
import G2.i0_2;

import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.Callable;

/**
 * Callable whose work is chosen by {@code selector} and applied to {@code payload}.
 */
public final class DispatchingCallable implements Callable {
    public final int selector;
    public final Object payload;

    public DispatchingCallable(int selector, Object payload) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0: {
                b0_2 workSpecCheck = (b0_2) this.payload;
                WorkSpec workSpec = workSpecCheck.a;
                if (workSpec.state != F2.F_2.b_2.ENQUEUED) {
                    String str = i0_2.a;
                    String str2 = workSpec.workerClassName;
                    F2.v_2.d().a(str, str2 + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // Only periodic or backed-off specs get the time check; one-off work that is
                // ENQUEUED goes straight to FALSE.
                if (workSpec.isPeriodic() || workSpec.isBackedOff()) {
                    workSpecCheck.f.getClass();
                    boolean z = System.currentTimeMillis() < workSpec.calculateNextRunTime();
                    if (z) {
                        String str3 = i0_2.a;
                        String str4 = workSpec.workerClassName;
                        F2.v_2.d().a(str3, "Delaying execution for " + str4 + " because it is being executed before schedule.");
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                a6.d_2 recorderHolder = (a6.d_2) this.payload;
                // Locking on the payload serialises this call with other code that synchronises on
                // the same object.
                synchronized (recorderHolder) {
                    ((a6.h_2) recorderHolder.a.get()).k(System.currentTimeMillis(), recorderHolder.c.get().a());
                    return null;
                }
            }
        }
    }
}
