/*
 * Builds the open helper for a configuration by passing the context, the database name and the
 * callback to FrameworkSQLiteOpenHelper, with both flags set to true.
 */
package app.work.internal;

import android.content.Context;

public final class DatabaseOpenHelperFactory implements androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public DatabaseOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = this.context;
        androidx.sqlite.db.SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        String str = configuration.name;
        // A null or empty name is rejected with IllegalArgumentException; the message ties the
        // name requirement to the no-backup directory.
        if (str != null && str.length() != 0) {
            return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(context, str, callback, true, true);
        } else {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
    }
}
