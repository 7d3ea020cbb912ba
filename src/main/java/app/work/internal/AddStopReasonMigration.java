package app.work.internal;

import q2.a_2;

import u2.c_2;

public final class AddStopReasonMigration extends a_2 {
    public AddStopReasonMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(final c_2 database) {
        // A NOT NULL column needs a default for existing rows, which get -256.
        database.q("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }
}
