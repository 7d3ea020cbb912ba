package app.database.dao;

import p2.v_2;

public final class FavoriteMatchesByUserDeleteQuery extends v_2 {
    @Override // p2.v_2
    public final String createQuery() {
        // The single placeholder is bound by the caller and removes every favorite of one
        // credential.
        return "DELETE FROM favorite_matches_table WHERE user_credential = ?";
    }

    public FavoriteMatchesByUserDeleteQuery(p2.o_2 database) {
        super(database);
    }
}
