/*
 * Syncs the holder's dialog with an observed Boolean: true shows it only if it exists and is
 * hidden, and false dismisses it only if it exists and is showing.
 */
package app.dialog2;

import androidx.lifecycle.Observer;

public final class DialogVisibilityObserver implements Observer {
    
    public final DialogHolder holder;
    
    public DialogVisibilityObserver(DialogHolder holder) {
        this.holder = holder;
    }

    // Shows the dialog on true and dismisses it on false
    @Override
    public final void onChanged(Object o) {
        // A null value changes nothing, and holder.dialog is reread on each change.
        Boolean visible = (Boolean) o;
        if (visible != null) {
            if (visible) {
                if (holder.dialog == null || !holder.dialog.isShowing()) {
                    if (holder.dialog != null) {
                        holder.dialog.show();
                    }
                }
                return;
            }

            if (holder.dialog == null || holder.dialog.isShowing()) {
                if (holder.dialog != null) {
                    holder.dialog.dismiss();
                }
            }
        }
    }
}
