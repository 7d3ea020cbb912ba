package repository

import app.settings2.SportsIdsSortingStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The stored sports order (sport ids, first shown first) that the live screen puts its sports in;
 * every collector reads the order as stored at that moment.
 */
class ApplicationCoroutineScopeProvider(private val sortingStorage: SportsIdsSortingStorage) {
    val priorityFlow: Flow<List<Int>> = flow { emit(sortingStorage.sportsIdsSorting) }
}
