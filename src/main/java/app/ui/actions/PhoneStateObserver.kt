/*
 * Re-validates the phone number each time the snapshot state read through ValueSupplier changes,
 * and stores the detected country.
 */
package app.ui.actions

import androidx.compose.runtime.snapshotFlow
import com.work.app.model.textWrapper.EmptyTextWrapper
import kotlinx.coroutines.flow.map

class PhoneStateObserver(
    private val viewModel: AuthorizationFlowViewModel
) {

    suspend fun observe() {
        snapshotFlow(ValueSupplier(0, viewModel))
            .map { it.toString() }
            .collect { phone ->
                viewModel.countryInfoState.value =
                    viewModel.phoneValidator.validatePhoneAndFindCountry(viewModel.countryInfo, phone)
                // Clearing on every change removes a stale error as soon as the value differs.
                viewModel.phoneErrorState.value = EmptyTextWrapper
            }
    }
}
