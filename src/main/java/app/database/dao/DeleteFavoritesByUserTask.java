package app.database.dao;

import eb.Unit;

import p2.v_2;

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
        v_2 deleteQuery = this.dao.deleteByUserQuery;
        p2.o_2 database = this.dao.database;
        // The statement is acquired and bound before either try, and the outer finally releases it
        // even if c(), x() or j() throws.
        t2.f_2 acquire = deleteQuery.acquire();
        acquire.r(1, this.userCredential);
        try {
            database.c();
            try {
                acquire.x();
                database.n();
                return Unit.INSTANCE;
            } finally {
                database.j();
            }
        } finally {
            deleteQuery.release(acquire);
        }
    }
}
