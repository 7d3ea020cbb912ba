/*
 * Immutable snapshot of the list rows plus whether more rows exist.
 */
package app.main2

import app.list.FlexibleItem

class ItemsState(
    val items: List<FlexibleItem>,
    val hasMore: Boolean
)
