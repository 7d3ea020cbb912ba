package dialogmodel

import app.ui.base.BaseViewModel

/**
 * The text dialog reads its title and body from its arguments; the view model carries only the
 * base navigation, message and loading events.
 */
class TextDialogViewModel : BaseViewModel()
