/*
 * Accepts events through e_2.a and defers the work: a wraps the arguments in an h4.a_2 and gives
 * it to executor b, so the caller returns before any lookup or storage runs. The four other
 * instance fields are the collaborators that h4.a_2 and h4.b_2 read back, and logger f is shared
 * with h4.a_2.
 */
package h4;

import c4.h_2;
import c4.j_2;
import c4.v_2;

import i4.s_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class c_2 implements e_2 {
    public static final Logger f = Logger.getLogger(v_2.class.getName());
    public final Executor b;
    public final d4.e_2 c;
    public final s_2 a;
    public final j4.d_2 d;
    public final k4.a_2 e;

    public c_2(Executor executor, d4.e_2 backendRegistry, s_2 workScheduler, j4.d_2 eventStore,
            k4.a_2 synchronizer) {
        this.b = executor;
        this.c = backendRegistry;
        this.a = workScheduler;
        this.d = eventStore;
        this.e = synchronizer;
    }

    @Override
    public final void a(j_2 transportContext, h_2 event, androidx.media3.ui.c_2 callback) {
        a_2 task = new a_2(this, transportContext, callback, event);
        b.execute(task);
    }
}
