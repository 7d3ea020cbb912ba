/*
 * Implements the user DAO over users_table behind the NavCommandSource interface: observeCommands
 * streams every user row, handleCommand upserts one user, and fetch marks all users logged out.
 * Writes are wrapped in Callable tasks that read this object's database, shared statement and
 * upsert adapter, and Room's coroutine helpers run them on the transaction dispatcher.
 */
package app.database.dao;

import androidx.room.CoroutinesRoom;

import kotlinx.coroutines.flow.Flow;

import com.work.app.database.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import app.database.entity.UserEntity;

import java.util.List;

public final class UserDaoImpl implements NavCommandSource {
    public final AppDatabase_Impl database;
    public final LogoutAllUsersQuery clearUsersQuery;
    public final androidx.room.EntityUpsertionAdapter<UserEntity> upsertAdapter;

    public UserDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        // Despite the field name, this statement only resets is_logged_in; no rows are deleted.
        this.clearUsersQuery = new LogoutAllUsersQuery(appDatabase_Impl);
        // androidx.room.EntityUpsertionAdapter pairs the insert and update adapters that UpsertUserTask reaches as fields a and
        // b.
        this.upsertAdapter = new androidx.room.EntityUpsertionAdapter<>(new UserInsertAdapter(appDatabase_Impl), new UserUpdateAdapter(appDatabase_Impl));
    }

    @Override // app.database.dao.NavCommandSource
    public final Flow<List<UserEntity>> observeCommands() {
        // The query has no arguments, so it is acquired with 0 slots; the flow re-emits on any
        // users_table change.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"users_table"}, new UsersQueryTask(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM users_table", 0)));
    }

    @Override // app.database.dao.NavCommandSource
    public final Object handleCommand(UserEntity user, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new UpsertUserTask(this, user), $completion);
    }

    @Override // app.database.dao.NavCommandSource
    public final Object fetch(Continuation<? super Unit> logOutJob) {
        return CoroutinesRoom.execute(this.database, true, new ClearUsersTask(this), logOutJob);
    }
}
