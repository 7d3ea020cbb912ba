/*
 * Implements the favorites DAO over favorite_matches_table: one flow that re-queries a user's
 * favorites, plus suspending insert, single delete, bulk delete and per-user delete. Each single
 * write builds a Callable task that reaches back into this object's database, adapters and shared
 * statement, and passes it to Room's coroutine helpers with true, so it runs on the database's
 * transaction dispatcher. The adapters and statement are built once in the constructor and shared
 * by all calls.
 */
package app.database.dao;

import androidx.room.CoroutinesRoom;

import kotlinx.coroutines.flow.Flow;

import com.work.app.database.AppDatabase_Impl;

import app.database.entity.FavoriteMatchEntity;

import kotlin.Unit;


import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;



import java.util.ArrayList;
import java.util.List;

public final class FavoriteMatchDaoImpl implements FavoritesDao {
    public final AppDatabase_Impl database;
    public final FavoriteMatchInsertAdapter insertAdapter;
    public final FavoriteMatchDeleteAdapter deleteAdapter;
    public final FavoriteMatchesByUserDeleteQuery deleteByUserQuery;

    public FavoriteMatchDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new FavoriteMatchInsertAdapter(appDatabase_Impl);
        this.deleteAdapter = new FavoriteMatchDeleteAdapter(appDatabase_Impl);
        this.deleteByUserQuery = new FavoriteMatchesByUserDeleteQuery(appDatabase_Impl);
    }

    @Override // app.database.dao.FavoritesDao
    public final Flow<List<FavoriteMatchEntity>> observeFavorites(String credential) {
        // The query is taken with one argument slot and bound here; FavoriteMatchesQueryTask keeps
        // it and releases it only when that task is finalized, because the flow reruns the same
        // query.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM favorite_matches_table WHERE user_credential = ?", 1);
        query.bindString(1, credential);
        // false runs each query outside a transaction; the flow re-emits whenever
        // favorite_matches_table is invalidated.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"favorite_matches_table"}, new FavoriteMatchesQueryTask(this, query));
    }

    @Override // app.database.dao.FavoritesDao
    public final Object insertFavorite(FavoriteMatchEntity favoriteMatchEntity, Continuation<? super Unit> addMatchCoroutine) {
        return CoroutinesRoom.execute(this.database, true, new InsertFavoriteMatchTask(this, favoriteMatchEntity), addMatchCoroutine);
    }

    @Override // app.database.dao.FavoritesDao
    public final Object deleteFavoriteMatch(FavoriteMatchEntity favorite, Continuation<? super Unit> fetchMatchOddsCoroutine) {
        return CoroutinesRoom.execute(this.database, true, new DeleteFavoriteMatchTask(this, favorite), fetchMatchOddsCoroutine);
    }

    @Override // app.database.dao.FavoritesDao
    public final Object deleteFavoriteMatchesBulk(ArrayList<FavoriteMatchEntity> orphanedMatches, Continuation<? super Unit> continuation) {
        FavoritesAction action = new FavoritesAction(this, 0, orphanedMatches);
        // The deletes run in one transaction, on the dispatcher of an enclosing transaction when
        // there is one.
        return RoomDatabaseKt.withTransaction(this.database, action, continuation);
    }

    @Override // app.database.dao.FavoritesDao
    public final Object removeFavorite(String str, Continuation<? super Unit> frame) {
        // Takes a credential, not an entity, so it removes every favorite of that user.
        return CoroutinesRoom.execute(this.database, true, new DeleteFavoritesByUserTask(this, str), frame);
    }
}
