/*
 * Writes one user row through the DAO's upsert adapter inside a transaction, so a new credential
 * is added and an existing one is updated.
 */
package app.database.dao;


import app.database.entity.UserEntity;


import kotlin.Unit;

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
        androidx.room.RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            androidx.room.EntityUpsertionAdapter<UserEntity> upsertAdapter = this.dao.upsertAdapter;
            UserEntity user = this.user;
            // Insert first and update on a unique-constraint failure ("unique", 2067 or 1555), as
            // EntityUpsertionAdapter.upsert does; both run inside the one transaction.
            upsertAdapter.upsert(user);
            // Reached only if upsert returned; if it throws, this is skipped and endTransaction
            // rolls back whatever it had written.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
