package app.ui.actions

/**
 * An action run when a list row is clicked.
 */
fun interface ClickAction {
    fun perform()
}
