/*
 * Binds a text row through applyWrappedText. Its optional margin view gets equal start and end
 * margins of one spacing size while the item is visible, and zero otherwise. Layout params are
 * written back only if either margin differed.
 */
package app.factories

import android.view.ViewGroup
import app.diff.diffKey
import app.list.BindingViewHolder
import app.ui.binding.TextBinding
import app.ui.common2.applyWrappedText
import app.ui.items.TextItem
import com.work.app.R
import java.util.HashMap

class MarginStartItemHolder(binding: TextBinding) :
    BindingViewHolder<TextItem, TextBinding>(binding) {

    val marginLazy: Lazy<Int> = lazy { itemView.resources.getDimensionPixelSize(R.dimen.spacing_2x) }

    override fun bindWithPayloads(item: TextItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        // A newer item in the change map under the same diff key wins over the passed item.
        val item = diff[diffKey(item)] as? TextItem ?: item

        // The margin view is absent in some layout variants.
        val marginView = binding.marginView

        (if (item.visible) marginLazy.value else 0).also { value ->
            marginView?.run {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                    // Each side is compared separately so that a single write-back covers any
                    // change; for example, hiding a visible item moves both margins from the
                    // spacing size to 0.
                    var changed = false

                    if (it.marginStart != value) {
                        it.marginStart = value
                        changed = true
                    }

                    if (it.marginEnd != value) {
                        it.marginEnd = value
                        changed = true
                    }

                    if (changed) {
                        layoutParams = it
                    }
                }
            }
        }

        binding.textView.applyWrappedText(item.text)
    }
}
