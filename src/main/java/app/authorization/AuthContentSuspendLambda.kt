/*
 * Suspend action that clears the current focus without forcing it, and does nothing while the
 * shared keepFocus state holds true.
 */
package app.authorization

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

class AuthContentSuspendLambda(
    private val focusManager: FocusManager,
    private val keepFocus: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Focus is only cleared once the state turns false
        if (keepFocus.value) {
            return
        }
        focusManager.clearFocus(false)
    }
}
