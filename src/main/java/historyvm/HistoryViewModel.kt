package historyvm

import app.ui.base.BaseViewModel

/**
 * The history screen is a placeholder: its layout holds static texts and an animation, so the
 * view model carries only the base navigation, message and loading events.
 */
class HistoryViewModel : BaseViewModel()
