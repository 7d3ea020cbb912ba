/*
 * Work item that h4.a_2 passes to e.d of c_2. Its b() first hands the event to eventStore.E for
 * the transport, then calls scheduler.a.b with the same transport and 1, and returns null.
 */
package h4;

import c4.j_2;
import c4.n_2;

public final class b_2 implements k4.a_2.a_3 {
    public final c_2 k;
    public final j_2 n;
    public final n_2 v;

    public b_2(c_2 scheduler, j_2 transportContext, n_2 persistedEvent) {
        this.k = scheduler;
        this.n = transportContext;
        this.v = persistedEvent;
    }

    @Override
    public final Object b() {
        c_2 scheduler = this.k;
        j4.d_2 eventStore = scheduler.d;
        j_2 transport = this.n;
        eventStore.E(transport, v);
        scheduler.a.b(transport, 1);
        return null;
    }
}
