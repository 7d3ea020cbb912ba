package app.work.internal;

import q2.a_2;

import u2.c_2;

public final class AddTraceTagMigration extends a_2 {
    public AddTraceTagMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(final c_2 database) {
        // The column is nullable, so existing rows hold NULL until a tag is written.
        database.q("ALTER TABLE `WorkSpec` ADD COLUMN `trace_tag` TEXT DEFAULT NULL");
    }
}
