/*
 * Builds a new i4.d_2 on each get() from the Context held in k.k, an event store from n and the
 * config from v.
 */
package h4;

import Q4.C_2;

import android.content.Context;

public final class f_2 implements e4.b_2 {
    public final e4.c_2 k;
    public final db.a_2<j4.d_2> n;
    public final C_2 v;

    public f_2(e4.c_2 contextModule, db.a_2 eventStoreProvider, C_2 configProvider) {
        this.k = contextModule;
        this.n = eventStoreProvider;
        this.v = configProvider;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if k.k holds something other than a Context.
        Context context = (Context) this.k.k;
        j4.d_2 eventStore = n.get();
        i4.f_2 config = (i4.f_2) v.get();
        return new i4.d_2(context, eventStore, config);
    }
}
