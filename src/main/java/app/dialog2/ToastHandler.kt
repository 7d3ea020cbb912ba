/*
 * Shows a ToastUIMessage's text as a long toast on the host's activity. It returns true only when
 * a toast was actually shown.
 */
package app.dialog2

import android.widget.Toast
import com.work.app.model.uiMessage.ToastUIMessage
import com.work.app.model.uiMessage.UIMessage

class ToastHandler(private val host: ActivityHost) : UIMessageHandler {
    override fun handle(uiMessage: UIMessage): Boolean {
        if (uiMessage !is ToastUIMessage) return false
        
        val message = uiMessage.messageTW.unwrap()
        // Blank text, for example only spaces, returns false instead of showing an empty toast;
        // this check comes before the activity lookup.
        if (message.isBlank()) return false
        
        val activity = host.getActivity() ?: return false
        
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        return true
    }
}
