package app.ui.base

import android.view.View

/**
 * A click listener that runs [action], so one instance can be shared by several views (an option
 * row and its radio button).
 */
class ClickListenerWrapper(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        action()
    }
}
