/*
 * Room migration adding a NOT NULL integer stop_reason column to WorkSpec; the DEFAULT clause sets
 * existing rows to -256.
 */
package app.work.internal;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddStopReasonMigration extends Migration {
    public AddStopReasonMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(final SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }
}
