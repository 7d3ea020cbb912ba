package app.coroutines

import android.app.Dialog
import android.view.ViewGroup

/**
 * Finishing touches for a shown message dialog.
 */
object DialogUtils {
    /**
     * The dialog's window spans the screen width and wraps its content, so the transparent
     * window shows the whole layout.
     */
    fun configure(dialog: Dialog) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
