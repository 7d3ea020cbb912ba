/*
 * Binds a label row: its text, icon and selection indicator visibility, end padding and typeface
 * style all come from the item. The root click set in init sends the stored payload to the stored
 * listener, so a bind must run before a click reaches anyone.
 */
package app.factories

import app.diff.diffKey
import app.list.BindingViewHolder
import app.match.listener.SerializableConsumer
import app.ui.binding.LabelBinding
import app.ui.common2.applyText
import app.ui.common2.setIconVisible
import app.ui.common2.setOnClickAction
import app.ui.common2.setPaddingEnd
import app.ui.common2.setVisible
import app.ui.items.LabelItem
import com.work.app.R
import java.io.Serializable
import java.util.HashMap

class TextStyleItemHolder(binding: LabelBinding) :
    BindingViewHolder<LabelItem, LabelBinding>(binding) {

    /**
     * Sent to the listener as-is on a row click; it may be null.
     */
    var payload: Serializable? = null
    var listener: SerializableConsumer? = null

    val paddingLazy: Lazy<Int> = lazy { itemView.resources.getDimensionPixelSize(R.dimen.spacing_2x) }

    init {
        binding.root.setOnClickAction {
            listener?.accept(payload)
        }
    }

    override fun bindWithPayloads(item: LabelItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        val item = diff[diffKey(item)] as? LabelItem ?: item

        payload = item.payload

        // A payload that is not a SerializableConsumer clears the listener, making clicks no-ops.
        listener = payloads as? SerializableConsumer

        binding.icon.setIconVisible(item.showIcon)

        binding.label.run {
            applyText(item.label)

            binding.indicator.setVisible(item.selected)

            // End padding is one spacing size when the border flag is set, and zero otherwise.
            setPaddingEnd(if (item.showBorder) paddingLazy.value else 0)

            // item.gravity is passed as the typeface style argument, keeping the current typeface
            // family.
            setTypeface(typeface, item.gravity)
        }
    }

}
