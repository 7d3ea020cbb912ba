/*
 * Room migration that adds two NOT NULL integer columns to WorkSpec; existing rows get
 * Long.MAX_VALUE for the override and 0 for its generation.
 */
package app.work.internal;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddNextScheduleTimeOverrideMigration extends Migration {
    public AddNextScheduleTimeOverrideMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(final SupportSQLiteDatabase database) {
        // SQLite does not allow adding a NOT NULL column without a non-null default, so the
        // DEFAULT clause is required.
        database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}
