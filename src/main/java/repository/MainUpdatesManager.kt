package repository

import app.settings2.SportsIdsSortingStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The stored sports order (sport ids, first shown first) for the sport selector and the live
 * screen; every collector reads the order as stored at that moment.
 */
class MainUpdatesManager(private val sortingStorage: SportsIdsSortingStorage) {
    val flow: Flow<List<Int>> = flow { emit(sortingStorage.sportsIdsSorting) }
}
