/*
 * Deletes one favorite match row through the DAO's delete adapter, inside a transaction.
 */
package app.database.dao;

import kotlin.Unit;

import app.database.entity.FavoriteMatchEntity;

import java.util.concurrent.Callable;

public final class DeleteFavoriteMatchTask implements Callable<Unit> {
    public final FavoriteMatchDaoImpl dao;
    /**
     * Only its matchId reaches the SQL; see FavoriteMatchDeleteAdapter.
     */
    public final FavoriteMatchEntity match;

    public DeleteFavoriteMatchTask(FavoriteMatchDaoImpl favoriteMatchDaoImpl, FavoriteMatchEntity favoriteMatchEntity) {
        this.dao = favoriteMatchDaoImpl;
        this.match = favoriteMatchEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        androidx.room.RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // delete back, with the exception reaching the caller.
            this.dao.deleteAdapter.handle(this.match);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
