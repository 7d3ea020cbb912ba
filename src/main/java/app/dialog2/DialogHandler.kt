/*
 * Shows a DialogUIMessage as a custom alert dialog and returns whether it did. Any other message
 * type, or a host with no activity, returns false and shows nothing. The inflated view supplies
 * title, message, confirm and dismiss views, filled from the message's unwrapped texts. A view
 * whose text is blank is hidden. The confirm and dismiss buttons get listeners built from the
 * dialog, this handler and the message. The dialog is shown before its window background is
 * replaced and before DialogUtils configures it.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import app.coroutines.DialogUtils
import app.ui.common2.ViewBinder
import com.work.app.R
import com.work.app.model.uiMessage.DialogUIMessage
import com.work.app.model.uiMessage.UIMessage

class DialogHandler(@JvmField val host: ActivityHost) : UIMessageHandler {
    override fun handle(uiMessage: UIMessage): Boolean {
        if (uiMessage !is DialogUIMessage) return false
        val activity = host.getActivity() ?: return false
        
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent, so the root's layout params are not applied; the view becomes
        // the dialog's whole content.
        val view = inflater.inflate(2131558462, null)
        val builder = android.app.AlertDialog.Builder(activity)
            .setView(view)
        val dialog = builder
            .setCancelable(uiMessage.cancelable)
            .create()

        val titleTextView = view.findViewById<TextView>(R.id.dialogMessageTitle)
        val messageTextView = view.findViewById<TextView>(R.id.dialogMessageText)
        val confirmButton = view.findViewById<TextView>(R.id.dialogMessageButtonConfirm)
        val dismissButton = view.findViewById<TextView>(R.id.dialogMessageButtonDismiss)

        val title = uiMessage.titleText.unwrap()
        val message = uiMessage.messageText.unwrap()
        val confirmText = uiMessage.positiveActionText.unwrap()
        val dismissText = uiMessage.negativeActionText.unwrap()

        ViewBinder.setText(titleTextView, title)
        ViewBinder.setText(messageTextView, message)
        ViewBinder.setText(confirmButton, confirmText)
        ViewBinder.setText(dismissButton, dismissText)

        // A blank text, meaning empty or whitespace only, hides its view. For example, a message
        // with an empty negative text shows only the confirm button.
        ViewBinder.setVisible(titleTextView, !title.isBlank())
        ViewBinder.setVisible(messageTextView, !message.isBlank())
        ViewBinder.setVisible(confirmButton, !confirmText.isBlank())
        ViewBinder.setVisible(dismissButton, !dismissText.isBlank())

        confirmButton.setOnClickListener(MessageConfirmListener(dialog, this, uiMessage))
        dismissButton.setOnClickListener(MessageDismissListener(dialog, this, uiMessage))
        
        // Must run before show(), because a window feature cannot be requested once the dialog's
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        // Runs after show(), when the window exists. The transparent background removes the
        // default window background, so only the inflated layout's own background is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        DialogUtils.configure(dialog)

        return true
    }
}
