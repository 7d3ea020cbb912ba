package app.database.dao;

import app.database.entity.UserEntity;

public final class UserUpdateAdapter extends p2.f_2<UserEntity> {
    @Override // p2.f_2
    public final String createQuery() {
        // The credential is bound to both SET and WHERE, so the key never changes and only
        // is_logged_in effectively updates.
        return "UPDATE `users_table` SET `user_credential` = ?,`is_logged_in` = ? WHERE `user_credential` = ?";
    }

    public UserUpdateAdapter(p2.o_2 database) {
        super(database);
    }

    @Override // p2.f_2
    public final void bind(t2.f_2 statement, UserEntity entity) {
        UserEntity value = entity;
        statement.r(1, value.userCredential);
        statement.L(2, value.isLoggedIn ? 1L : 0L);
        statement.r(3, value.userCredential);
    }
}
