package navigation

import app.toolbar.ToolbarBase

/**
 * What a themed fragment's createNavigator gives back: the toolbar it put into its container.
 */
typealias Navigator = ToolbarBase
