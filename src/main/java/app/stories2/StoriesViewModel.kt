package app.stories2

import app.ui.base.BaseViewModel

/**
 * Defines nothing of its own. All behaviour comes from BaseViewModel.
 */
class StoriesViewModel : BaseViewModel()
