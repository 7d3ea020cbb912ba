package app.ui.lineflow

import com.work.app.model.ViewItems

/**
 * Items to show and whether the list should scroll to its target after they are submitted.
 */
class ViewItemsState(
    val needScroll: Boolean,
    val viewItems: ViewItems
) {
    /**
     * How many rows the items hold.
     */
    val channelSize: Int
        get() = viewItems.items.size
}
