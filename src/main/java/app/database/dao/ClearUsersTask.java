package app.database.dao;

import eb.Unit;

import p2.v_2;

import java.util.concurrent.Callable;

public final class ClearUsersTask implements Callable<Unit> {
    public final UserDaoImpl dao;

    public ClearUsersTask(UserDaoImpl userDaoImpl) {
        this.dao = userDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        // Despite the class name, this runs LogoutAllUsersQuery, so rows stay and only the flag
        // resets.
        v_2 clearQuery = this.dao.clearUsersQuery;
        p2.o_2 database = this.dao.database;
        // The statement is acquired outside both tries, and the outer finally releases it even if
        // the inner bracket throws.
        t2.f_2 acquire = clearQuery.acquire();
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
            clearQuery.release(acquire);
        }
    }
}
