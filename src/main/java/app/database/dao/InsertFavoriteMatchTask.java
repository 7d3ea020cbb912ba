/*
 * Inserts one favorite match through the DAO's insert adapter inside a transaction.
 */
package app.database.dao;

import kotlin.Unit;

import app.database.entity.FavoriteMatchEntity;

import java.util.concurrent.Callable;

public final class InsertFavoriteMatchTask implements Callable<Unit> {
    public final FavoriteMatchDaoImpl dao;
    /**
     * Written in full: both matchId and userCredential become columns.
     */
    public final FavoriteMatchEntity match;

    public InsertFavoriteMatchTask(FavoriteMatchDaoImpl favoriteMatchDaoImpl, FavoriteMatchEntity favoriteMatchEntity) {
        this.dao = favoriteMatchDaoImpl;
        this.match = favoriteMatchEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        androidx.room.RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // A conflict makes insert throw; setTransactionSuccessful is then skipped and
            // endTransaction rolls the insert back, with the exception reaching the caller.
            this.dao.insertAdapter.insert(this.match);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
