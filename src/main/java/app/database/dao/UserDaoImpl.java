package app.database.dao;

import B.D0_2;

import Qc.N_2;

import com.work.app.database.AppDatabase_Impl;

import app.repository.impl.AuthenticateContinuation;

import app.settings.ui.LogOutJob;

import app.database.entity.UserEntity;

import java.util.List;

/**
 * The method names don't describe the SQL. observeCommands lists users, handleCommand upserts one
 * user, and fetch logs every user out.
 */
public final class UserDaoImpl implements NavCommandSource {
    public final AppDatabase_Impl database;
    public final LogoutAllUsersQuery clearUsersQuery;
    public final p2.h_2<UserEntity> upsertAdapter;

    public UserDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.clearUsersQuery = new LogoutAllUsersQuery(appDatabase_Impl);
        // p2.h_2 pairs the insert and update adapters that UpsertUserTask reaches as fields a and
        // b.
        this.upsertAdapter = new p2.h_2<>(new UserInsertAdapter(appDatabase_Impl), new UserUpdateAdapter(appDatabase_Impl));
    }

    @Override // app.database.dao.NavCommandSource
    public final N_2<List<UserEntity>> observeCommands() {
        // The query has no placeholders, hence the argument count of 0.
        return D0_2.k(this.database, false, new String[]{"users_table"}, new UsersQueryTask(this, p2.s_2.c(0, "SELECT * FROM users_table")));
    }

    @Override // app.database.dao.NavCommandSource
    public final Object handleCommand(UserEntity user, AuthenticateContinuation $completion) {
        return D0_2.p(this.database, new UpsertUserTask(this, user), $completion);
    }

    @Override // app.database.dao.NavCommandSource
    public final Object fetch(LogOutJob logOutJob) {
        return D0_2.p(this.database, new ClearUsersTask(this), logOutJob);
    }
}
