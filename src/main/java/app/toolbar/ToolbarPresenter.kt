package app.toolbar

/**
 * Screen side of a text toolbar: the toolbar forwards its left button clicks here.
 */
interface ToolbarPresenter {
    fun onLeftButtonClick()
}
