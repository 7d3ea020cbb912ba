package app.banner

import app.ui.base.BaseViewModel

/**
 * View model of sheets and pages that hold no state of their own; only the shared
 * navigation, message and loading events of BaseViewModel are used.
 */
class BannerScreen : BaseViewModel()
