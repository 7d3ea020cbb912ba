package app.ui.content

import app.ui.base.BaseViewModel

/**
 * View model of ContentFragment, the placeholder page of a pager while its pages load. The page
 * shows nothing of its own, so it only carries the base navigation, message and loading events.
 */
class ContentViewModel : BaseViewModel()
