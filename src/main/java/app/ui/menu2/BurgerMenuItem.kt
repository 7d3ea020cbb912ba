/*
 * Describes one burger-menu row for a flexible list: it inflates a layout, looks up four child
 * views into a BurgerMenuBinding and hands that to a BurgerMenuViewHolder. Identity comparison
 * uses full equality of language, menu item and selection, while content comparison uses only the
 * menu item's key.
 */
package app.ui.menu2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.BurgerMenuBinding
import app.ui.viewholder.BurgerMenuViewHolder
import com.work.app.model.Language
import com.work.app.model.MenuItem

class BurgerMenuItem(
    val language: Language,
    val menuItem: MenuItem,
    val isSelected: Boolean
) : BindingItem<BurgerMenuBinding>() {

    /**
     * Equality covers language, menuItem and isSelected, so toggling selection yields a different
     * item.
     */
    override fun isItemTheSame(other: FlexibleItem) = other is BurgerMenuItem && other == this

    /**
     * Two items whose menu items share a key match here even if their language or isSelected
     * differ.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean =
        other is BurgerMenuItem && other.menuItem.key == menuItem.key

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): BurgerMenuBinding {
        // attachToRoot is false, so the view is returned without being added to parent, which only
        // supplies layout parameters.
        val view = inflater.inflate(2131558504, parent, false)
        // id of the child view looked up last, reported when it is missing
        var missingId = 2131362041
        // Lookups run in the order count, dot, icon, title, and each success moves missingId on to
        // the next id, so the error names the first view not found.
        val countView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362041) as AppCompatTextView?
        if (countView != null) {
            missingId = 2131362082
            val dotView: View? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362082)
            if (dotView != null) {
                missingId = 2131362237
                val iconView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362237) as AppCompatImageView?
                if (iconView != null) {
                    missingId = 2131362264
                    val titleView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362264) as AppCompatTextView?
                    if (titleView != null) {
                        // The constructor takes the views in a different order from the lookups:
                        // dot, icon, count, title, then the root cast to ConstraintLayout.
                        return BurgerMenuBinding(dotView, iconView, countView, titleView, view as ConstraintLayout)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: BurgerMenuBinding): BindingViewHolder<BurgerMenuItem, BurgerMenuBinding> =
        BurgerMenuViewHolder(binding)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BurgerMenuItem) return false
        if (language != other.language) return false
        if (menuItem != other.menuItem) return false
        return isSelected == other.isSelected
    }

    // count is always 0 and dotVisible always false
    override fun hashCode(): Int =
        ((language.hashCode() * 31 + menuItem.hashCode()) * 31 + false.hashCode()) * 31 + isSelected.hashCode()

    override fun toString(): String =
        "BurgerMenuItem(count=0, language=$language, menuItem=$menuItem, dotVisible=false, isSelected=$isSelected)"
}
