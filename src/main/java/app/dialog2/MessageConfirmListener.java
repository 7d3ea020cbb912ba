/*
 * Click handler for a message dialog's confirm button: it dismisses the dialog, then has the host
 * show the message's id and data.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.view.View;

import com.work.app.model.uiMessage.UIMessage;

public final class MessageConfirmListener implements View.OnClickListener {
    public final UIMessage message;
    public final AlertDialog dialog;
    public final DialogHandler callbacks;

    public MessageConfirmListener(AlertDialog dialog, DialogHandler callbacks, UIMessage message) {
        this.message = message;
        this.dialog = dialog;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal runs before the cast, so a host that is not a NavigationListener throws
        // ClassCastException after the dialog has already closed.
        dialog.dismiss();
        ((NavigationListener) callbacks.host).showMessage(message.getId(), message.getData());
    }
}
