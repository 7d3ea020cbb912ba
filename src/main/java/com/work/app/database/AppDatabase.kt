package com.work.app.database

import app.database.dao.FavoritesDao
import app.database.dao.NavCommandSource
import p2.o_2

/**
 * Declares two DAOs; each subclass of o_2 supplies their implementations.
 */
abstract class AppDatabase : o_2() {
    abstract fun primaryDao(): FavoritesDao
    abstract fun secondaryDao(): NavCommandSource
}
