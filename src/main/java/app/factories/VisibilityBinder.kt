package app.factories

import app.diff.diffKey
import app.list.BindingViewHolder
import app.ui.binding.DividerGridBinding
import app.ui.common2.setVisible
import app.ui.items.SkeletonLiveDelegate
import java.util.HashMap

/**
 * Live-list skeleton holder: like the other skeleton holders, the skeleton shows only while the
 * item is expanded. The kind is fixed at construction.
 */
class VisibilityBinder(binding: DividerGridBinding, val kind: Int) :
    BindingViewHolder<SkeletonLiveDelegate, DividerGridBinding>(binding) {

    override fun bindWithPayloads(item: SkeletonLiveDelegate, payloads: Any?, diff: HashMap<Any?, Any?>) {
        val newItem = diff[diffKey(item)] as? SkeletonLiveDelegate ?: item
        binding.rowOne.setVisible(newItem.expanded)
    }
}
