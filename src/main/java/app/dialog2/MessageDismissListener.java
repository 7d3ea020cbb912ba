/*
 * Click handler for a message dialog's dismiss button: it closes the dialog, then tells the host,
 * cast to NavigationListener, to go back with the message's data.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.view.View;

import com.work.app.model.uiMessage.UIMessage;

public final class MessageDismissListener implements View.OnClickListener {

    public final UIMessage message;

    public final AlertDialog dialog;

    public final DialogHandler callbacks;

    public MessageDismissListener(AlertDialog dialog, DialogHandler callbacks, UIMessage message) {
        this.message = message;
        this.dialog = dialog;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        // The host cast runs after dismissal, so a wrong host type throws with the dialog already
        // closed.
        dialog.dismiss();
        UIMessage msg = message;
        msg.getId();
        ((NavigationListener) callbacks.host).goBack(msg.getData());
    }
}
