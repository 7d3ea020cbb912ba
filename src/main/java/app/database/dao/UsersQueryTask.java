/*
 * Runs the users_table query and maps each row to a UserEntity, for the flow built in
 * UserDaoImpl.observeCommands.
 */
package app.database.dao;

import android.database.Cursor;

import app.database.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UsersQueryTask implements Callable<List<UserEntity>> {
    public final UserDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery _statement;

    public UsersQueryTask(UserDaoImpl userDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = userDaoImpl;
        this._statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final List<UserEntity> call() throws Exception {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this._statement, false);
        try {
            int userCredentialIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_credential");
            // Columns are found by name; a missing one throws before any row is mapped.
            int isLoggedInIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_logged_in");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(userCredentialIndex);
                // Any nonzero is_logged_in reads as true, so 0 gives false and 1 gives true.
                list.add(new UserEntity(string, cursor.getInt(isLoggedInIndex) != 0));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Released only on finalize, since the flow reruns call with this same query on every
        // table change.
        this._statement.release();
    }
}
