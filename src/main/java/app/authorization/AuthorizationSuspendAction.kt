package app.authorization

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class AuthorizationSuspendAction(
    private val state: SheetState
) {

    /**
     * Forwards to state.hide(). Because run is suspend, it must be called from a coroutine.
     */
    suspend fun run() {
        state.hide()
    }
}
