package app.core.factory

import app.list.FlexibleAdapter
import app.ui.base.BaseBindingFragment

/**
 * A FlexibleAdapter subclass built from a binding fragment.
 */
class MapHolder(fragment: BaseBindingFragment<*>) : FlexibleAdapter(fragment) {

    private val map = HashMap<Any, Any>()
}
