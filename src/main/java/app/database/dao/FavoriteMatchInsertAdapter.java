/*
 * Binds a favorite match entity to an INSERT of its match_id and user_credential into
 * favorite_matches_table.
 */
package app.database.dao;

import app.database.entity.FavoriteMatchEntity;

public final class FavoriteMatchInsertAdapter extends androidx.room.EntityInsertionAdapter<FavoriteMatchEntity> {
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR ABORT: on a constraint conflict the statement fails with an exception, so
        // InsertFavoriteMatchTask never marks its transaction successful.
        return "INSERT OR ABORT INTO `favorite_matches_table` (`match_id`,`user_credential`) VALUES (?,?)";
    }

    public FavoriteMatchInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FavoriteMatchEntity entity) {
        FavoriteMatchEntity value = entity;
        statement.bindLong(1, value.matchId);
        statement.bindString(2, value.userCredential);
    }
}
