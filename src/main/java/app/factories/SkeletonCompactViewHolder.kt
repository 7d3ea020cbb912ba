/*
 * Shows or hides a compact skeleton row on each bind, reading the expanded flag from the newest
 * item.
 */
package app.factories

import app.diff.diffKey
import app.list.BindingViewHolder
import app.ui.binding.DividerListBinding
import app.ui.common2.setVisible
import app.ui.items.SkeletonCompactDelegate
import java.util.HashMap

/**
 * Compact skeleton holder: the skeleton shows only while the item is expanded.
 */
class SkeletonCompactViewHolder(binding: DividerListBinding) :
    BindingViewHolder<SkeletonCompactDelegate, DividerListBinding>(binding) {

    override fun bindWithPayloads(item: SkeletonCompactDelegate, payloads: Any?, diff: HashMap<Any?, Any?>) {
        // A payload without an entry for this key, or with another type, falls back to item.
        val newItem = diff[diffKey(item)] as? SkeletonCompactDelegate ?: item
        binding.rowOne.setVisible(newItem.expanded)
    }
}
