package app.work.internal;

import q2.a_2;

import u2.c_2;

public final class AddRequiredNetworkRequestMigration extends a_2 {
    public AddRequiredNetworkRequestMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(final c_2 database) {
        // A NOT NULL column needs a default, so existing rows receive the x'' value.
        database.q("ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''");
    }
}
