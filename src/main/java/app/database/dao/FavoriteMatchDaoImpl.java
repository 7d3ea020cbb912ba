package app.database.dao;

import B.D0_2;

import Qc.N_2;

import com.work.app.database.AppDatabase_Impl;

import app.database.entity.FavoriteMatchEntity;

import app.repository.impl.AddMatchCoroutine;

import jb.CoroutineSingletons;

import kb.ContinuationImpl;

import p2.w_2;
import p2.x_2;

import tb.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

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
    public final N_2<List<FavoriteMatchEntity>> observeFavorites(String credential) {
        p2.s_2 query = p2.s_2.c(1, "SELECT * FROM favorite_matches_table WHERE user_credential = ?");
        query.r(1, credential);
        // The query is built and bound once here and then reused by the task.
        // favorite_matches_table is the only table name passed alongside it.
        return D0_2.k(this.database, false, new String[]{"favorite_matches_table"}, new FavoriteMatchesQueryTask(this, query));
    }

    @Override // app.database.dao.FavoritesDao
    public final Object insertFavorite(FavoriteMatchEntity favoriteMatchEntity, AddMatchCoroutine addMatchCoroutine) {
        return D0_2.p(this.database, new InsertFavoriteMatchTask(this, favoriteMatchEntity), addMatchCoroutine);
    }

    @Override // app.database.dao.FavoritesDao
    public final Object deleteFavoriteMatch(FavoriteMatchEntity favorite, ContinuationImpl fetchMatchOddsCoroutine) {
        return D0_2.p(this.database, new DeleteFavoriteMatchTask(this, favorite), fetchMatchOddsCoroutine);
    }

    @Override // app.database.dao.FavoritesDao
    public final Object deleteFavoriteMatchesBulk(ArrayList orphanedMatches, BulkDeleteContinuation continuation) {
        // FavoritesAction of kind 0 carries the orphaned list into the transaction block.
        FavoritesAction action = new FavoritesAction(this, 0, orphanedMatches);
        AppDatabase_Impl db;
        p2.q_2 transactionBlock = new p2.q_2(db = this.database, action, null);
        // Reuse the dispatcher of an enclosing transaction when there is one
        w_2 transactionElement = continuation.getContext().e(w_2.v);
        ib.e_2 dispatcher;
        if (transactionElement != null) {
            dispatcher = transactionElement.k;
        } else {
            dispatcher = null;
        }
        Object result;
        // With an enclosing dispatcher, the block runs on it directly rather than on the
        // transaction executor.
        if (dispatcher != null) {
            result = Nc.f_2.e(dispatcher, transactionBlock, continuation);
        } else {
            // Otherwise the block is handed to the internal transaction executor, and the result
            // comes from the cancellable continuation.
            ib.f_2 context = continuation.getContext();
            Nc.k_2 cancellable = new Nc.k_2<>(1, G0.a_2.i(continuation));
            cancellable.q();
            try {
                x_2 executor = db.c;
                // A null executor never reaches execute, because the throw ends the call.
                if (executor == null) {
                    Intrinsics.k("internalTransactionExecutor");
                    throw null;
                }
                executor.execute(new p2.p_2(context, cancellable, db, transactionBlock));
            } catch (RejectedExecutionException e) {
                cancellable.k(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
            }
            result = cancellable.o();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
    }

    @Override // app.database.dao.FavoritesDao
    public final Object removeFavorite(String str, RemoveFavoritesContinuation frame) {
        return D0_2.p(this.database, new DeleteFavoritesByUserTask(this, str), frame);
    }
}
