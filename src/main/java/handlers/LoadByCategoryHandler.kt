package handlers

import app.list.FlexibleItem
import app.ui.items.SportProvider
import com.work.api.model.Sport

/**
 * List predicate: true for the row that provides the given sport, matched by id; rows that
 * provide no sport never match. kind tells the call sites apart.
 */
class LoadByCategoryHandler(val kind: Int, private val sport: Sport) : (FlexibleItem) -> Boolean {
    override fun invoke(item: FlexibleItem): Boolean =
        item is SportProvider && item.sport.id == sport.id
}
