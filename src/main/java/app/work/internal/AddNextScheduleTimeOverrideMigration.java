package app.work.internal;

import q2.a_2;

import u2.c_2;

public final class AddNextScheduleTimeOverrideMigration extends a_2 {
    public AddNextScheduleTimeOverrideMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(final c_2 database) {
        // A NOT NULL column added to existing rows needs a default; existing rows get
        // Long.MAX_VALUE and generation 0.
        database.q("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        database.q("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}
