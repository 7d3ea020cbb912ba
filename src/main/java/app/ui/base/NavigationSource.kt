package app.ui.base

import androidx.lifecycle.ViewModel

/**
 * The view model that BasicProviderFactory's default kind creates; nothing reads a member of it
 * yet.
 */
class NavigationSource : ViewModel()
