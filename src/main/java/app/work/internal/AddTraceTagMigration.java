/*
 * Room migration adding a nullable text column, trace_tag, to WorkSpec; existing rows hold NULL
 * there.
 */
package app.work.internal;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddTraceTagMigration extends Migration {
    public AddTraceTagMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(final SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `trace_tag` TEXT DEFAULT NULL");
    }
}
