/*
 * Turns a BottomDialogUIMessage into an error-dialog navigation command carrying its error
 * message, and runs it on the host's activity. Other message types return false.
 */
package app.dialog2

import com.work.app.model.navCmd.ErrorDialogNavCmd
import com.work.app.model.uiMessage.BottomDialogUIMessage
import com.work.app.model.uiMessage.UIMessage

class ErrorDialogHandler(private val host: ActivityHost) : UIMessageHandler {
    override fun handle(uiMessage: UIMessage): Boolean {
        if (uiMessage !is BottomDialogUIMessage) return false
        val cmd = ErrorDialogNavCmd(uiMessage.errorMessage)
        // The comparison with true makes false or null both count as not handled.
        return cmd.execute(host.getActivity()) == true
    }
}
