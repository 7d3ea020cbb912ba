/*
 * Binds a user entity to a plain INSERT into users_table, the insert half of the DAO's upsert
 * adapter.
 */
package app.database.dao;

import app.database.entity.UserEntity;

public final class UserInsertAdapter extends androidx.room.EntityInsertionAdapter<UserEntity> {
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT INTO `users_table` (`user_credential`,`is_logged_in`) VALUES (?,?)";
    }

    public UserInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UserEntity entity) {
        UserEntity value = entity;
        statement.bindString(1, value.userCredential);
        // The boolean is stored as 1 or 0, matching the nonzero test in UsersQueryTask.
        statement.bindLong(2, value.isLoggedIn ? 1L : 0L);
    }
}
