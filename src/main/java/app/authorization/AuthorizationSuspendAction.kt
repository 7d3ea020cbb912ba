package app.authorization

import W.n1_2

class AuthorizationSuspendAction(
    private val state: n1_2
) {

    /**
     * Forwards to state.b(). Because run is suspend, it must be called from a coroutine.
     */
    suspend fun run() {
        state.b()
    }
}
