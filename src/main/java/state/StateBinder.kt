package state

import androidx.lifecycle.LiveData
import app.dialog2.ActivityHost
import app.dialog2.DialogHandler
import app.dialog2.ErrorDialogHandler
import app.dialog2.MessageObserver
import app.dialog2.ToastHandler
import app.dialog2.UIMessageHandler
import com.work.app.model.uiMessage.UIMessage

/**
 * Shows a screen's UI messages on its host: attach gives the host its message handlers (dialog,
 * error sheet, toast), and bind sends every message of a view model to all of them.
 */
class StateBinder {
    var owner: ActivityHost? = null
    var items: List<UIMessageHandler> = emptyList()

    fun attach(host: ActivityHost) {
        owner = host
        items = listOf(DialogHandler(host), ErrorDialogHandler(host), ToastHandler(host))
    }

    /**
     * Does nothing before attach, or when the host has no lifecycle owner.
     */
    fun bind(messages: LiveData<UIMessage>) {
        val host = owner ?: return
        val lifecycleOwner = host.getLifecycleOwner() ?: return
        messages.observe(lifecycleOwner, MessageObserver(this, host))
    }
}
