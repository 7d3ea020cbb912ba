package app.filter2

import kotlinx.coroutines.flow.StateFlow
import com.work.app.model.User

/**
 * user may be null. signIn clears the stored user (Settings' log-out calls it) and updateProfile
 * stores the signed-in user under the given name; UserRepositoryImpl implements it on users_table.
 */
interface UserSession {
    fun userFlow(): StateFlow<User?>
    val user: User?
    suspend fun signIn()
    suspend fun updateProfile(name: String): Any?
}
