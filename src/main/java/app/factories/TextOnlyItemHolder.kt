/*
 * Toggles a skeleton view's visibility from the bound item's expanded flag, preferring a newer
 * item found in the change map under the item's diff key.
 */
package app.factories

import androidx.viewbinding.ViewBinding
import app.diff.diffKey
import app.list.BindingViewHolder
import app.ui.binding.SkeletonMatchBinding
import app.ui.common2.setVisible
import app.ui.items.SkeletonMatchDelegate
import java.util.HashMap

class TextOnlyItemHolder(binding: SkeletonMatchBinding) :
    BindingViewHolder<SkeletonMatchDelegate, SkeletonMatchBinding>(binding) {
    override fun bindWithPayloads(item: SkeletonMatchDelegate, payloads: Any?, diff: HashMap<Any?, Any?>) {
        val newItem = diff[diffKey(item)] as? SkeletonMatchDelegate ?: item
        // Visible while expanded, hidden otherwise.
        binding.skeletonView.setVisible(newItem.expanded)
    }
}
