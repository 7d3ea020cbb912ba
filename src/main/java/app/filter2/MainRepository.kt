package app.filter2

import com.work.app.model.Main
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The main screen's content: mainFlow publishes each Main, matchesFlow the match ids of the admin
 * matches section, and shouldRefresh asks for a reload (MainRepositoryImpl implements it).
 */
interface MainRepository {
    val matchesFlow: StateFlow<Set<Long>>
    val mainFlow: StateFlow<Main>
    fun shouldRefresh(): Boolean
    fun watchMain(): Flow<Main> = mainFlow
}
