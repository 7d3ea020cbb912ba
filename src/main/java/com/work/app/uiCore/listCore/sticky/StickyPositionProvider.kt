package com.work.app.uiCore.listCore.sticky

/**
 * Implemented by adapters whose items can stick to the top of the list.
 */
interface StickyPositionProvider {

    fun isStickyPosition(position: Int): Boolean
}
