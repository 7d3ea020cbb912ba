/*
 * Binds a user entity to an UPDATE of users_table keyed by user_credential, the update half of the
 * upsert adapter.
 */
package app.database.dao;

import app.database.entity.UserEntity;

public final class UserUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<UserEntity> {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "UPDATE `users_table` SET `user_credential` = ?,`is_logged_in` = ? WHERE `user_credential` = ?";
    }

    public UserUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UserEntity entity) {
        UserEntity value = entity;
        statement.bindString(1, value.userCredential);
        statement.bindLong(2, value.isLoggedIn ? 1L : 0L);
        // The credential fills both SET and WHERE, so only is_logged_in can change: credential c
        // with isLoggedIn true gives SET user_credential = c, is_logged_in = 1 WHERE
        // user_credential = c.
        statement.bindString(3, value.userCredential);
    }
}
