/*
 * Deletes every favorite match row whose user_credential equals the given string, in one
 * transaction, using the DAO's shared delete statement.
 */
package app.database.dao;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteFavoritesByUserTask implements Callable<Unit> {
    public final FavoriteMatchDaoImpl dao;
    public final String userCredential;

    public DeleteFavoritesByUserTask(FavoriteMatchDaoImpl favoriteMatchDaoImpl, String str) {
        this.dao = favoriteMatchDaoImpl;
        this.userCredential = str;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        SharedSQLiteStatement deleteQuery = this.dao.deleteByUserQuery;
        androidx.room.RoomDatabase database = this.dao.database;
        androidx.sqlite.db.SupportSQLiteStatement acquire = deleteQuery.acquire();
        // Fills the DELETE's single placeholder before the transaction opens; a credential with no
        // rows deletes nothing and still counts as success.
        acquire.bindString(1, this.userCredential);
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
            // Hands the shared statement back for reuse on success or failure.
            deleteQuery.release(acquire);
        }
    }
}
