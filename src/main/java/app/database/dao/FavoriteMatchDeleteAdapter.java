package app.database.dao;

import app.database.entity.FavoriteMatchEntity;

/**
 * Deletes by match_id alone, so every user's row for that match is removed, not just this entity's
 * user.
 */
public final class FavoriteMatchDeleteAdapter extends p2.f_2<FavoriteMatchEntity> {
    @Override // p2.f_2
    public final String createQuery() {
        return "DELETE FROM `favorite_matches_table` WHERE `match_id` = ?";
    }

    public FavoriteMatchDeleteAdapter(p2.o_2 database) {
        super(database);
    }

    @Override // p2.f_2
    public final void bind(t2.f_2 statement, FavoriteMatchEntity entity) {
        FavoriteMatchEntity value = entity;
        statement.L(1, value.matchId);
    }
}
