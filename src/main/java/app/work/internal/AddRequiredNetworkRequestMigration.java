/*
 * Room migration adding a NOT NULL blob column to WorkSpec; the DEFAULT clause gives each existing
 * row a zero-length blob.
 */
package app.work.internal;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddRequiredNetworkRequestMigration extends Migration {
    public AddRequiredNetworkRequestMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(final SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''");
    }
}
