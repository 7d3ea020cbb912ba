package com.work.app.database

import app.database.dao.FavoritesDao
import app.database.dao.NavCommandSource
import androidx.room.RoomDatabase

/**
 * Declares two DAOs; each subclass of RoomDatabase supplies their implementations.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun primaryDao(): FavoritesDao
    abstract fun secondaryDao(): NavCommandSource
}
