package guide

import app.list.FragmentItem
import app.ui.items.SportProvider
import com.work.api.model.Sport

/**
 * Page predicate: true for the page that provides the given sport, matched by id; pages that
 * provide no sport never match. kind tells the call sites apart.
 */
class GuideItem(val kind: Int, private val sport: Sport) : (FragmentItem) -> Boolean {
    override fun invoke(item: FragmentItem): Boolean =
        item is SportProvider && item.sport.id == sport.id
}
