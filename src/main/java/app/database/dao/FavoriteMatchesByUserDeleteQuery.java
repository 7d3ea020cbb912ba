/*
 * Holds a reusable DELETE that removes all favorite_matches_table rows for one user_credential,
 * bound as the single argument by DeleteFavoritesByUserTask.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

public final class FavoriteMatchesByUserDeleteQuery extends SharedSQLiteStatement {
    @Override // SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM favorite_matches_table WHERE user_credential = ?";
    }

    public FavoriteMatchesByUserDeleteQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
