/*
 * Gives Room the open delegate, the invalidation tracker and the two DAOs of a database with two
 * tables. When the database opens, the delegate creates the tables on a fresh file, checks an
 * existing file's schema against the expected columns, and starts change tracking. Each DAO getter
 * builds its implementation on the first call and returns that same instance afterwards. The table
 * names in the create statements, the validation, the tracker and clearAllTables have to stay in
 * step: a table added to one of them and not the others fails validation or goes without change
 * notices.
 */
package com.work.app.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.database.dao.FavoriteMatchDaoImpl;
import app.database.dao.FavoritesDao;
import app.database.dao.NavCommandSource;
import app.database.dao.UserDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room 2.7 generates for AppDatabase (version 1): favorite_matches_table
 * and users_table. Room.databaseBuilder finds it by the AppDatabase_Impl name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    private volatile FavoritesDao _favoritesDao;

    private volatile NavCommandSource _navCommandSource;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // The version and the identity hash must match the hash written into room_master_table
        // below. Room compares the stored hash on open and fails, rather than using the file, when
        // the two differ.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "2613c1bff077a2fa24c4fc380a460e82", "2613c1bff077a2fa24c4fc380a460e82") {
            @Override
            public void createAllTables(final SQLiteConnection connection) {
                // match_id alone is the primary key, so a given match id can be stored only once
                // in total, not once per user_credential. A second insert with the same id
                // conflicts whatever its credential is.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorite_matches_table` (`match_id` INTEGER NOT NULL, `user_credential` TEXT NOT NULL, PRIMARY KEY(`match_id`))");
                // One row per credential. is_logged_in is an INTEGER column because SQLite has no
                // boolean type.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `users_table` (`user_credential` TEXT NOT NULL, `is_logged_in` INTEGER NOT NULL, PRIMARY KEY(`user_credential`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room keeps the schema hash in the fixed single row of its master table, and
                // INSERT OR REPLACE overwrites it each time the tables are created.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2613c1bff077a2fa24c4fc380a460e82')");
            }

            @Override
            public void dropAllTables(final SQLiteConnection connection) {
                // Drops only the two app tables and leaves room_master_table in place. Room calls
                // this when it falls back to a destructive migration.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorite_matches_table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `users_table`");
            }

            @Override
            public void onCreate(final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(final SQLiteConnection connection) {
                // Runs on every open so that observers of the two tables are told about writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(final SQLiteConnection connection) {
                // Room removes FTS sync triggers before each migration; with only the two plain
                // tables here, there are none to remove.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(final SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
                // Builds the expected shape of each table and compares it with what TableInfo.read
                // finds in the file. The Column arguments are the name, the SQL type, not-null,
                // and the position in the primary key (1 for the key column, 0 for the others).
                final Map<String, TableInfo.Column> _columnsFavoriteMatchesTable = new HashMap<String, TableInfo.Column>(2);
                _columnsFavoriteMatchesTable.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteMatchesTable.put("user_credential", new TableInfo.Column("user_credential", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysFavoriteMatchesTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesFavoriteMatchesTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavoriteMatchesTable = new TableInfo("favorite_matches_table", _columnsFavoriteMatchesTable, _foreignKeysFavoriteMatchesTable, _indicesFavoriteMatchesTable);
                final TableInfo _existingFavoriteMatchesTable = TableInfo.read(connection, "favorite_matches_table");
                // A difference in any column, key, foreign key or index fails the open. The
                // message names the entity and gives both the expected and the found shape, and
                // the users table is not checked once this one fails.
                if (!_infoFavoriteMatchesTable.equals(_existingFavoriteMatchesTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "favorite_matches_table(app.database.entity.FavoriteMatchEntity).\n"
                            + " Expected:\n" + _infoFavoriteMatchesTable + "\n"
                            + " Found:\n" + _existingFavoriteMatchesTable);
                }
                final Map<String, TableInfo.Column> _columnsUsersTable = new HashMap<String, TableInfo.Column>(2);
                _columnsUsersTable.put("user_credential", new TableInfo.Column("user_credential", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsersTable.put("is_logged_in", new TableInfo.Column("is_logged_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysUsersTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesUsersTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUsersTable = new TableInfo("users_table", _columnsUsersTable, _foreignKeysUsersTable, _indicesUsersTable);
                final TableInfo _existingUsersTable = TableInfo.read(connection, "users_table");
                if (!_infoUsersTable.equals(_existingUsersTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "users_table(app.database.entity.UserEntity).\n"
                            + " Expected:\n" + _infoUsersTable + "\n"
                            + " Found:\n" + _existingUsersTable);
                }
                // Both tables matched, so the open goes ahead.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views, so only the two
        // named tables are tracked.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_matches_table", "users_table");
    }

    @Override
    public void clearAllTables() {
        // false means there are no foreign keys to switch off around the delete, and neither table
        // declares any.
        super.performClear(false, "favorite_matches_table", "users_table");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO is listed with an empty list, meaning neither DAO needs a type converter.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavoritesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(NavCommandSource.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, like the auto-migration list below, so no automatic schema step is defined.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public FavoritesDao primaryDao() {
        // The volatile read skips the lock once the DAO exists. The second check inside the lock
        // stops two threads that both saw null from building two instances, so every caller shares
        // one FavoriteMatchDaoImpl.
        if (_favoritesDao != null) {
            return _favoritesDao;
        } else {
            synchronized (this) {
                if (_favoritesDao == null) {
                    _favoritesDao = new FavoriteMatchDaoImpl(this);
                }
                return _favoritesDao;
            }
        }
    }

    @Override
    public NavCommandSource secondaryDao() {
        // Uses the same build-once pattern as primaryDao, handing out a UserDaoImpl through the
        // NavCommandSource type.
        if (_navCommandSource != null) {
            return _navCommandSource;
        } else {
            synchronized (this) {
                if (_navCommandSource == null) {
                    _navCommandSource = new UserDaoImpl(this);
                }
                return _navCommandSource;
            }
        }
    }
}
