package app.database.dao;

import p2.v_2;

public final class LogoutAllUsersQuery extends v_2 {
    @Override // p2.v_2
    public final String createQuery() {
        // With no WHERE clause, every row is set to logged out and no row is deleted.
        return "UPDATE users_table SET is_logged_in = 0";
    }

    public LogoutAllUsersQuery(p2.o_2 database) {
        super(database);
    }
}
