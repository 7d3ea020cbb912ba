/*
 * Describes a blank spacer row for a flexible list: it inflates a FrameLayout, wraps it in a
 * SpacerBinding and hands that to a SpacerViewHolder; items count as the same content when
 * spacerId matches.
 */
package app.ui.menu2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.SpacerBinding
import app.ui.viewholder.SpacerViewHolder

class SpacerItem(
    val spacerId: Int,
    val heightResId: Int
) : BindingItem<SpacerBinding>() {

    /**
     * This is the same constant for every instance, so equality and hashing in effect depend only
     * on spacerId and heightResId.
     */
    val widthResId = 2131166136

    override fun isItemTheSame(other: FlexibleItem): Boolean = other is SpacerItem && other == this

    override fun isContentTheSame(other: FlexibleItem): Boolean = other is SpacerItem && other.spacerId == spacerId

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): SpacerBinding {
        // The elvis turns a null inflate result into a NullPointerException before the cast.
        val view = inflater.inflate(2131558567, parent, false) ?: throw NullPointerException("rootView")
        val layout = view as FrameLayout
        // The single FrameLayout fills both constructor arguments of the binding.
        return SpacerBinding(layout, layout)
    }

    override fun createViewHolder(binding: SpacerBinding): BindingViewHolder<*, *> =
        SpacerViewHolder(binding)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacerItem) return false
        if (spacerId != other.spacerId) return false
        if (heightResId != other.heightResId) return false
        return widthResId == other.widthResId
    }

    /**
     * For spacerId 1 and heightResId 2, (1 * 31 + 2) * 31 = 1023, and widthResId is added to that.
     */
    override fun hashCode(): Int = (spacerId * 31 + heightResId) * 31 + widthResId

    override fun toString(): String =
        "SpacerItem(id=$spacerId, heightResId=$heightResId, widthResId=$widthResId)"
}
