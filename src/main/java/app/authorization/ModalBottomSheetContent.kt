/*
 * Fills the channels bottom sheet with ChannelsDialog for the given dialog state. It passes a
 * close handler and a channel-selected handler, and both receive the coroutine scope, the sheet
 * state and the authorization flow.
 */
package app.authorization

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.actions.AuthorizationFlowView
import app.ui.compose.ChannelsDialog
import app.ui.compose.ChannelsDialogState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ModalBottomSheetContent(
    private val dialogState: ChannelsDialogState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val authFlow: AuthorizationFlowView
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Both handlers are remembered with scope, sheetState and authFlow as keys, so
        // recompositions reuse the same instances until one of those three changes.
        val onClose = remember(scope, sheetState, authFlow) {
            LaunchWithCallback(scope, sheetState, authFlow)
        }
        val onChannelSelected = remember(scope, sheetState, authFlow) {
            ChannelSelectedHandler(scope, sheetState, authFlow)
        }
        ChannelsDialog(dialogState, onClose, onChannelSelected, Modifier)
    }
}
