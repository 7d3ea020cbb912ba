/*
 * Exposes the signed-in user from the command source. The observed entity list is reduced to its
 * first entry with isLoggedIn. That entry is wrapped as a User and held eagerly in a StateFlow
 * that starts as null.
 */
package app.repository.impl

import app.database.dao.NavCommandSource
import app.filter2.UserSession as MainRepository
import app.database.entity.UserEntity
import com.work.app.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

class UserRepositoryImpl(
    private val remoteSource: NavCommandSource,
    ) : MainRepository, CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    /**
     * The result is null both for an empty list and for a list with no logged-in entry.
     */
    private val userFlow: StateFlow<User?> = remoteSource.observeCommands()
        .map { users -> if (users.isEmpty()) null else users.firstOrNull { it.isLoggedIn } }
        .map { entity -> entity?.let { User(it.userCredential) } }
        .stateIn(this, SharingStarted.Eagerly, null)

    override suspend fun signIn() {
        remoteSource.fetch()
    }

    override suspend fun updateProfile(username: String): User {
        remoteSource.handleCommand(UserEntity(username, true))
        // Returned without waiting for userFlow, which changes only when the source emits again.
        return User(username)
    }

    override fun userFlow(): StateFlow<User?> = userFlow

    /**
     * A snapshot of the current state, null until a logged-in entity is observed.
     */
    override val user: User?
        get() = userFlow.value
}
