package app.database.dao;

import eb.Unit;

import app.database.entity.FavoriteMatchEntity;

import java.util.concurrent.Callable;

public final class InsertFavoriteMatchTask implements Callable<Unit> {
    public final FavoriteMatchDaoImpl dao;
    public final FavoriteMatchEntity match;

    public InsertFavoriteMatchTask(FavoriteMatchDaoImpl favoriteMatchDaoImpl, FavoriteMatchEntity favoriteMatchEntity) {
        this.dao = favoriteMatchDaoImpl;
        this.match = favoriteMatchEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        p2.o_2 database = this.dao.database;
        database.c();
        // n() is reached only when the insert returns normally. j() runs in finally on success and
        // on any exception.
        try {
            this.dao.insertAdapter.insert(this.match);
            database.n();
            return Unit.INSTANCE;
        } finally {
            database.j();
        }
    }
}
