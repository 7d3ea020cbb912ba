package app.filter2

import Qc.M_2
import app.settings.ui.LogOutJob
import com.work.app.model.User

/**
 * user may be null; logIn and updateProfile both return Any? results.
 */
interface UserSession {
    fun userFlow(): M_2
    val user: User?
    fun logIn(onLogInJob: LogOutJob): Any?
    suspend fun updateProfile(name: String): Any?
}
