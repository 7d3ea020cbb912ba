/*
 * Sets is_logged_in to 0 on every row of users_table, using the shared statement held by
 * UserDaoImpl, inside one transaction.
 */
package app.database.dao;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class ClearUsersTask implements Callable<Unit> {
    public final UserDaoImpl dao;

    public ClearUsersTask(UserDaoImpl userDaoImpl) {
        this.dao = userDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        SharedSQLiteStatement clearQuery = this.dao.clearUsersQuery;
        androidx.room.RoomDatabase database = this.dao.database;
        // The acquired statement is handed back in the outer finally, so it can be reused even
        // when the update or the transaction throws.
        androidx.sqlite.db.SupportSQLiteStatement acquire = clearQuery.acquire();
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            clearQuery.release(acquire);
        }
    }
}
