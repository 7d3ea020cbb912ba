package app.database.dao;

import app.database.entity.UserEntity;

public final class UserInsertAdapter extends p2.g_2<UserEntity> {
    @Override // p2.g_2
    public final String createQuery() {
        // This is a plain INSERT, so a duplicate key raises SQLiteConstraintException, which
        // UpsertUserTask catches.
        return "INSERT INTO `users_table` (`user_credential`,`is_logged_in`) VALUES (?,?)";
    }

    public UserInsertAdapter(p2.o_2 database) {
        super(database);
    }

    @Override // p2.g_2
    public final void bind(t2.f_2 statement, UserEntity entity) {
        UserEntity value = entity;
        statement.r(1, value.userCredential);
        // The boolean is stored as 1 or 0, matching the != 0 read in UsersQueryTask.
        statement.L(2, value.isLoggedIn ? 1L : 0L);
    }
}
