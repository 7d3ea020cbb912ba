/*
 * Binds a favorite match entity to a DELETE keyed only by match_id, run through
 * EntityDeletionOrUpdateAdapter.handle.
 */
package app.database.dao;

import app.database.entity.FavoriteMatchEntity;

public final class FavoriteMatchDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<FavoriteMatchEntity> {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `favorite_matches_table` WHERE `match_id` = ?";
    }

    public FavoriteMatchDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FavoriteMatchEntity entity) {
        FavoriteMatchEntity value = entity;
        // Only matchId is bound, so every row with that match_id is removed, whatever its
        // user_credential.
        statement.bindLong(1, value.matchId);
    }
}
