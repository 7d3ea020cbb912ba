package app.filter2

import kotlinx.coroutines.flow.StateFlow
import app.settings.ui.LogOutJob
import com.work.app.model.User

/**
 * user may be null; logIn and updateProfile both return Any? results.
 */
interface UserSession {
    fun userFlow(): StateFlow<User?>
    val user: User?
    fun logIn(onLogInJob: LogOutJob): Any?
    suspend fun updateProfile(name: String): Any?
}
