/*
 * List item carrying four display flags, all true by default. It inflates a layout whose root
 * fills both binding slots, and MarginItemHolder renders it.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.factories.MarginItemHolder
import app.list.BindingItem
import app.list.FlexibleItem
import app.ui.binding.FlagsBinding

class FlagsItem(
    val showHeader: Boolean = true,
    val showFooter: Boolean = true,
    val showDivider: Boolean = true,
    val showBadge: Boolean = true
) : BindingItem<FlagsBinding>() {

    /**
     * Identity and content share one test, and all four flags must be equal: flags (true, true,
     * false, true) differ from the all-true defaults.
     */
    override fun isItemTheSame(other: FlexibleItem) =
        isContentTheSame(other)

    override fun isContentTheSame(other: FlexibleItem) =
        if (other is FlagsItem) {
            other.showHeader == showHeader &&
                other.showFooter == showFooter &&
                other.showDivider == showDivider &&
                other.showBadge == showBadge
        } else {
            false
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): FlagsBinding {
        val view = inflater.inflate(2131558524, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return FlagsBinding(view, view)
    }

    override fun createViewHolder(binding: FlagsBinding) =
        MarginItemHolder(binding)
}
