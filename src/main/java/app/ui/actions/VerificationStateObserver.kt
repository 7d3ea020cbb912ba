/*
 * Clears the verification error whenever the state read through ResourceSupplier changes. Because
 * snapshotFlow also emits the current value first, the error is cleared once at start.
 */
package app.ui.actions

import androidx.compose.runtime.snapshotFlow
import com.work.app.model.textWrapper.EmptyTextWrapper
import kotlinx.coroutines.flow.map

class VerificationStateObserver(
    private val viewModel: AuthorizationFlowViewModel
) {
    suspend fun observe() {
        snapshotFlow(ResourceSupplier(0, viewModel))
            .map { it.toString() }
            .collect {
                viewModel.verificationErrorState.value = EmptyTextWrapper
            }
    }
}
