package app.database.dao;

import eb.Unit;

import app.database.entity.FavoriteMatchEntity;

import java.util.concurrent.Callable;

public final class DeleteFavoriteMatchTask implements Callable<Unit> {
    public final FavoriteMatchDaoImpl dao;
    public final FavoriteMatchEntity match;

    public DeleteFavoriteMatchTask(FavoriteMatchDaoImpl favoriteMatchDaoImpl, FavoriteMatchEntity favoriteMatchEntity) {
        this.dao = favoriteMatchDaoImpl;
        this.match = favoriteMatchEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        p2.o_2 database = this.dao.database;
        database.c();
        // Same bracket as the insert task. A throwing delete skips n() but still reaches j().
        try {
            this.dao.deleteAdapter.handle(this.match);
            database.n();
            return Unit.INSTANCE;
        } finally {
            database.j();
        }
    }
}
