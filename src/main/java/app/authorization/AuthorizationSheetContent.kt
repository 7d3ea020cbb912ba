/*
 * Shows the subscriptions dialog for a sheet. It passes showDialog three things: a callback object
 * built from the coroutine scope, the sheet state and the authorization view model; the dialog
 * bundle; and a modifier that fills the available size.
 */
package app.authorization

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.actions.AuthorizationFlowView
import app.subscribe.SubscriptionsDialogBundle
import app.subscribe.showDialog
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class AuthorizationSheetContent(
    private val scope: CoroutineScope,
    private val state: SheetState,
    private val viewModel: AuthorizationFlowView,
    private val sheetContent: SubscriptionsDialogBundle
) {

    @Composable
    operator fun invoke() {
        // Because of remember, one ScopeLauncher is kept across recompositions. A new one is built
        // only when scope, state or viewModel changes; sheetContent is not a key.
        val callback = remember(scope, state, viewModel) {
            ScopeLauncher(
                scope,
                state,
                viewModel
            )
        }
        showDialog(callback, sheetContent, Modifier.fillMaxSize())
    }
}
