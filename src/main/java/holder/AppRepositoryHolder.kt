package holder

import auth.AuthRepository

/**
 * Filled by BaseApplication in the main process; the sign-in code reads the repository from here.
 */
object AppRepositoryHolder {
    lateinit var authRepository: AuthRepository
}
