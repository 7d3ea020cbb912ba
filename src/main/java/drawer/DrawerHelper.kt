package drawer

import app.toolbar.ToolbarBase

/**
 * What a drawer fragment's createDrawerHelper gives back: the toolbar it put into its container,
 * as navigation.Navigator is for a themed fragment.
 */
typealias DrawerHelper = ToolbarBase
