package app.work.internal;

import android.content.Context;

public final class DatabaseOpenHelperFactory implements t2.c_2.c_3 {
    public final Context context;

    public DatabaseOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final t2.c_2 a(t2.c_2.b_2 configuration) {
        Context context = this.context;
        t2.c_2.a_2 callback = configuration.c;
        String str = configuration.b;
        // A null or empty name throws IllegalArgumentException; a non-empty name opens u2.d_2 with
        // both flags set to true.
        if (str != null && str.length() != 0) {
            return new u2.d_2(context, str, callback, true, true);
        } else {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
    }
}
