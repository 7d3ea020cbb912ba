package viewmodel

import app.ui.base.BaseViewModel

/**
 * The activity's own view model: BaseActivity binds its navigation commands, messages and
 * loading state next to those of the screens.
 */
class ActivityViewModel : BaseViewModel()
