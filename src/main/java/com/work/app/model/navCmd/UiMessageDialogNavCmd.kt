/*
 * Shows a DialogUIMessage as a custom AlertDialog built from a layout with a title, a message and
 * two action buttons, each hidden when its text is blank. A button click first runs that button's
 * optional nav command, then notifies the host activity and its fragments that implement
 * NavigationListener, and finally dismisses the dialog. The positive button calls showMessage with
 * the message id and data, while the negative button calls goBack with the data.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.work.app.R
import com.work.app.model.uiMessage.DialogUIMessage
import app.coroutines.DialogUtils
import app.dialog2.NavigationListener
import app.ui.common2.bindText
import app.ui.common2.findFragmentManager
import app.ui.common2.fragmentFlow
import app.ui.common2.setVisible

class UiMessageDialogNavCmd(
    private val uiMessage: DialogUIMessage,
) : AbstractNavCmd() {
    override val uniqueLabel: String = "Classic alert"

    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>) = activity?.run {
        // Inflated with no parent because the dialog, not a view group, hosts the layout.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_ui_message, null)
        // Cancelable follows the message; when it is false, only the two button handlers dismiss
        // the dialog.
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(uiMessage.cancelable)
            .create()

        val titleView = view.findViewById<TextView>(R.id.titleView)
        val messageView = view.findViewById<TextView>(R.id.messageView)
        val positiveActionButton = view.findViewById<TextView>(R.id.positiveActionButton)
        val negativeActionButton = view.findViewById<TextView>(R.id.negativeActionButton)

        val title = uiMessage.titleText.unwrap()
        val message = uiMessage.messageText.unwrap()
        val positiveAction = uiMessage.positiveActionText.unwrap()
        val negativeAction = uiMessage.negativeActionText.unwrap()

        titleView.bindText(title)
        messageView.bindText(message)
        positiveActionButton.bindText(positiveAction)
        negativeActionButton.bindText(negativeAction)

        // Visibility uses the unwrapped strings, so a wrapper that resolves to whitespace hides
        // its view.
        titleView.setVisible(title.isNotBlank())
        messageView.setVisible(message.isNotBlank())
        positiveActionButton.setVisible(positiveAction.isNotBlank())
        negativeActionButton.setVisible(negativeAction.isNotBlank())

        positiveActionButton.setOnClickListener {
            uiMessage.positiveActionNavCmd?.execute(activity)
            // The activity and all its fragments that listen for dialog results
            val listeners = ArrayList<NavigationListener>()
            // Listeners are gathered at click time, so fragments added or removed while the dialog
            // was open are reflected; the activity is notified before its fragments.
            if (activity != null) {
                if (activity is NavigationListener) listeners.add(activity)
                for (fragment in activity.findFragmentManager().fragmentFlow()) {
                    if (fragment is NavigationListener) listeners.add(fragment)
                }
            }

            listeners.forEach { listener ->
                listener.showMessage(uiMessage.id, uiMessage.data)
            }

            dialog.dismiss()
        }
        negativeActionButton.setOnClickListener {
            uiMessage.negativeActionNavCmd?.execute(activity)
            // The activity and all its fragments that listen for dialog results
            val listeners = ArrayList<NavigationListener>()
            if (activity != null) {
                if (activity is NavigationListener) listeners.add(activity)
                for (fragment in activity.findFragmentManager().fragmentFlow()) {
                    if (fragment is NavigationListener) listeners.add(fragment)
                }
            }

            listeners.forEach { listener ->
                listener.goBack(uiMessage.data)
            }
            dialog.dismiss()
        }

        // Requested before show because window features must be set before the dialog content is
        // installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        // Clears the default window background so only the inflated layout is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        DialogUtils.configure(dialog)
        // True reports that the dialog was shown; a null activity makes the whole call return
        // false.
        true
    } ?: false

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>) =
        executeWithActivity(fragment?.activity)
}
