/*
 * Holds a reusable UPDATE that clears is_logged_in on every users_table row; it takes no arguments
 * and ClearUsersTask runs it.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

public final class LogoutAllUsersQuery extends SharedSQLiteStatement {
    @Override // SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE users_table SET is_logged_in = 0";
    }

    public LogoutAllUsersQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
