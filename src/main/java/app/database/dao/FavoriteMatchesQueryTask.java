/*
 * Runs the bound favorites query and maps each cursor row to a FavoriteMatchEntity, for the flow
 * built in FavoriteMatchDaoImpl.observeFavorites.
 */
package app.database.dao;

import android.database.Cursor;

import app.database.entity.FavoriteMatchEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteMatchesQueryTask implements Callable<List<FavoriteMatchEntity>> {
    public final FavoriteMatchDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery _statement;

    public FavoriteMatchesQueryTask(FavoriteMatchDaoImpl favoriteMatchDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = favoriteMatchDaoImpl;
        this._statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final List<FavoriteMatchEntity> call() throws Exception {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this._statement, false);
        try {
            // Columns are looked up by name, so a missing column throws before any row is read.
            int matchIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "match_id");
            int userCredentialIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_credential");
            // Sized to the row count; no matching rows gives an empty list, not null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long matchId = cursor.getLong(matchIdIndex);
                String string = cursor.getString(userCredentialIndex);
                list.add(new FavoriteMatchEntity(matchId, string));
            }
            return list;
        } finally {
            // Closed in finally so the cursor is freed even when mapping throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Released here rather than after call, since the flow calls call again with the same
        // bound query on each table change.
        this._statement.release();
    }
}
