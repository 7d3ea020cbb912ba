package dialogs

import android.app.Dialog
import android.view.ViewGroup

/**
 * Called after show(): stretches the shown dialog's window to the screen width, its height
 * following the content, so the inflated layout keeps its full width once the window background
 * is transparent.
 */
fun Dialog.bind() {
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
