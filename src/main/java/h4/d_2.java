/*
 * Builds a new c_2 on every get() call, pulling one value from each of the five providers in field
 * order and passing them to the c_2 constructor.
 */
package h4;

import i4.s_2;

import java.util.concurrent.Executor;

public final class d_2 implements e4.b_2 {
    public final db.a_2<Executor> k;
    public final db.a_2<d4.e_2> n;
    public final f_2 v;
    public final db.a_2<j4.d_2> w;
    public final db.a_2<k4.a_2> x;

    public d_2(
            db.a_2 executorProvider,
            db.a_2 backendRegistryProvider,
            f_2 workSchedulerProvider,
            db.a_2 eventStoreProvider,
            db.a_2 synchronizerProvider) {
        this.k = executorProvider;
        this.n = backendRegistryProvider;
        this.v = workSchedulerProvider;
        this.w = eventStoreProvider;
        this.x = synchronizerProvider;
    }

    @Override
    public final Object get() {
        Executor executor = k.get();
        d4.e_2 registry = n.get();
        // f_2.get() returns an i4.d_2, so this cast holds only when i4.d_2 is an s_2; otherwise
        // get() throws ClassCastException.
        s_2 workScheduler = (s_2) v.get();
        j4.d_2 eventStore = w.get();
        k4.a_2 synchronizer = x.get();
        return new c_2(executor, registry, workScheduler, eventStore, synchronizer);
    }
}
