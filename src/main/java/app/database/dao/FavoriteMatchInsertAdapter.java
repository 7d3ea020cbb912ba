package app.database.dao;

import app.database.entity.FavoriteMatchEntity;

/**
 * Insert adapter for favorite matches. OR ABORT makes a conflicting row fail the statement instead
 * of replacing it.
 */
public final class FavoriteMatchInsertAdapter extends p2.g_2<FavoriteMatchEntity> {
    @Override // p2.g_2
    public final String createQuery() {
        return "INSERT OR ABORT INTO `favorite_matches_table` (`match_id`,`user_credential`) VALUES (?,?)";
    }

    public FavoriteMatchInsertAdapter(p2.o_2 database) {
        super(database);
    }

    @Override // p2.g_2
    public final void bind(t2.f_2 statement, FavoriteMatchEntity entity) {
        FavoriteMatchEntity value = entity;
        // Positions follow the VALUES list: 1 is match_id and 2 is user_credential.
        statement.L(1, value.matchId);
        statement.r(2, value.userCredential);
    }
}
