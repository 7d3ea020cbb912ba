package app.repository.impl

import api.impl.ListJoinNavLambda
import api.impl.getMatchesContinuation
import app.database.dao.FavoritesDao
import app.database.entity.FavoriteMatchEntity
import app.filter2.MatchesFilterState
import app.filter2.UserSession
import app.request.MatchIdsRequest
import app.ui.selectorModel.SelectorModel
import com.work.app.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The signed-in user's favourite matches: their ids live in Room (favorite_matches_table, one row
 * per user and match), the matches themselves come from /api/custom_slice/.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FavoriteMatchesRepositoryImpl(
    private val selectorModel: SelectorModel,
    internal val favoritesDao: FavoritesDao,
    private val userSession: UserSession
) : MatchesFilterState {

    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    /**
     * True until the first load of the matches, so only that one shows the loading state.
     */
    internal var showLoading = true

    /**
     * The pending add or remove of each match; a newer toggle of the same match cancels it.
     */
    private val pendingJobs = HashMap<Long, Job>()

    /**
     * Follows the signed-in user: with no user the set is empty.
     */
    private val favouriteIds: StateFlow<Set<Long>> = userSession.userFlow()
        .transformLatest { user ->
            FavoriteMatchesFlow(kotlinx.coroutines.flow.flow { UserSwitchCoroutine(this@FavoriteMatchesRepositoryImpl).collectInto(this, user) })
                .collect { emit(it) }
        }
        .stateIn(this, SharingStarted.Eagerly, emptySet())

    /**
     * The favourite matches, reloaded whenever the set of ids changes.
     */
    private val favouriteMatches: StateFlow<Resource<*>> = favouriteIds
        .transformLatest { ids -> FavoriteIdsSwitchCoroutine(this@FavoriteMatchesRepositoryImpl).collectInto(this, ids) }
        .stateIn(this, SharingStarted.Lazily, Resource.loading<Any>())

    /**
     * An empty set needs no request. A failed load gives an error; null only when the load was
     * cancelled by a newer set of ids.
     */
    internal suspend fun getFavoriteMatches(ids: Set<Long>): Resource<*>? {
        if (ids.isEmpty()) return Resource.success(emptyList<Any>())
        return runCatching {
            val api = selectorModel.state.load().getStoriesApi()
            val request = ListJoinNavLambda(ids.toList(), api)
            api.makeRequestNotAuth({ request.invoke(it) as MatchIdsRequest }, api::getMatchesContinuation)
        }.fold(
            onSuccess = { Resource.success(it) },
            onFailure = { if (it is kotlinx.coroutines.CancellationException) null else Resource.error<Any>(it) }
        )
    }

    /**
     * Adds the match for the signed-in user after delayMillis; nothing without a user.
     */
    override fun setSelection(matchId: Long, delayMillis: Long) {
        val user = userSession.user ?: return
        pendingJobs.remove(matchId)?.cancel()
        pendingJobs[matchId] = launch { AddMatchCoroutine(delayMillis, this@FavoriteMatchesRepositoryImpl, matchId, user.credential)() }
    }

    override fun observeSelection(): StateFlow<Resource<*>> = favouriteMatches

    /**
     * Removes the match of the signed-in user after the given delay; nothing without a user.
     */
    override fun setRange(matchId: Long, delayMillis: Long) {
        val user = userSession.user ?: return
        pendingJobs.remove(matchId)?.cancel()
        pendingJobs[matchId] = launch { RemoveMatchCoroutine(delayMillis, this@FavoriteMatchesRepositoryImpl, matchId, user.credential)() }
    }

    /**
     * Makes the user's favourites exactly these ids: the others are deleted, the missing ones
     * inserted.
     */
    override fun setFavouriteIds(ids: List<Long>) {
        val user = userSession.user ?: return
        val current = favouriteIds.value
        launch {
            favoritesDao.deleteFavoriteMatchesBulk(
                ArrayList(current.filter { it !in ids }.map { FavoriteMatchEntity(matchId = it, userCredential = user.credential) })
            )
            ids.filter { it !in current }.forEach {
                favoritesDao.insertFavorite(FavoriteMatchEntity(matchId = it, userCredential = user.credential))
            }
        }
    }

    override fun observeFavourites(): StateFlow<Set<Long>> = favouriteIds

    /**
     * Deletes every favourite of the signed-in user.
     */
    override fun clearFilters() {
        val user = userSession.user ?: return
        launch { favoritesDao.removeFavorite(user.credential) }
    }
}
