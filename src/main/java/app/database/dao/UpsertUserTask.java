package app.database.dao;

import Kc.x_2;

import app.database.entity.UserEntity;

import android.database.sqlite.SQLiteConstraintException;

import eb.Unit;

import java.util.concurrent.Callable;

public final class UpsertUserTask implements Callable<Unit> {
    public final UserDaoImpl dao;
    public final UserEntity user;

    public UpsertUserTask(UserDaoImpl userDaoImpl, UserEntity userEntity) {
        this.dao = userDaoImpl;
        this.user = userEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        p2.o_2 database = this.dao.database;
        database.c();
        try {
            p2.h_2<UserEntity> upsertAdapter = this.dao.upsertAdapter;
            UserEntity user = this.user;
            try {
                // Insert first and update on a matching constraint failure. Both run inside one
                // c()/j() bracket, and n() is reached after either succeeds.
                upsertAdapter.a.insert(user);
            } catch (SQLiteConstraintException e) {
                // Fall back to an update only when the insert hit a unique constraint
                String message = e.getMessage();
                // A failure without a message can't be classified, so it propagates.
                if (message == null) {
                    throw e;
                }
                // Only messages containing one of these three markers fall through to the update.
                // Any other constraint error is rethrown.
                if (!x_2.H(message, "unique", true) && !x_2.H(message, "2067", false) && !x_2.H(message, "1555", false)) {
                    throw e;
                }
                // b receives the same entity, and the update matches on its credential.
                upsertAdapter.b.handle(user);
            }
            database.n();
            return Unit.INSTANCE;
        } finally {
            database.j();
        }
    }
}
