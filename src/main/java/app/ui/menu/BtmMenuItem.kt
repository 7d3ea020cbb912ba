/*
 * Represents one row of a menu list for the binding-based list code. It carries the menu item, the
 * language, and whether the row is first or last. It inflates the row layout into a
 * MenuItemBinding and wraps that binding in a MenuItemViewHolder. The list compares rows through
 * isItemTheSame and isContentTheSame, and equals and hashCode cover all four fields.
 */
package app.ui.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.navargs.MenuItemViewHolder
import app.ui.binding.MenuItemBinding
import com.work.app.model.Language
import com.work.app.model.MenuItem

class BtmMenuItem(
    val isLast: Boolean,
    val isFirst: Boolean,
    val menuItem:MenuItem,
    val language: Language
):BindingItem<ViewBinding>() {


    /**
     * Two rows are equal only if all four fields match, so a row that becomes first or last no
     * longer equals its earlier self.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BtmMenuItem) return false

        if (isLast != other.isLast) return false
        if (isFirst != other.isFirst) return false
        if (menuItem != other.menuItem) return false
        return language == other.language
    }


    /**
     * Identity uses full equality, so any change to a field makes the two rows different items.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean {
        return (other is BtmMenuItem) && other.equals(this)
    }


    /**
     * Content counts as the same whenever the menu item keys match, even if the language or
     * position differ.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean {
       return (other is BtmMenuItem) && ((other.menuItem.key) == (menuItem.key))
    }


    /**
     * Combines the same four fields as equals, using the usual 31 multiplier, so equal rows always
     * get equal hashes.
     */
    override fun hashCode(): Int {
       var result = isLast.hashCode()
        result = 31 * result + isFirst.hashCode()
        result = 31 * result + menuItem.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    /**
     * Inflates the layout without attaching it to the parent, then checks each required child in
     * turn; the binding is built only if every child is found.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(2131558502, parent, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var id = 2131361931
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361931) != null) {
            id = 2131361946
            val view1 = ViewBindings.findChildViewById<View>(view, 2131361946)
            if (view1 != null) {
                id = 2131362006
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362006) != null) {
                    id = 2131362041
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362041) != null) {
                        id = 2131362082
                        val view2 = ViewBindings.findChildViewById<View>(view, 2131362082)
                        if (view2 != null) {
                            id = 2131362237
                            val view3 = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362237)
                            if (view3 != null) {
                                id = 2131362264
                                val view4 = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362264)
                                if (view4 != null) {
                                    // The root is cast to ConstraintLayout and passed to the
                                    // binding in two argument positions.
                                    val layout = view as ConstraintLayout
                                    id = 2131362768
                                    val view5 = ViewBindings.findChildViewById<View>(view, 2131362768)
                                    if (view5 != null) {
                                        return MenuItemBinding(layout, view1, view2, view3, view4, layout, view5)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached when any lookup fails. At that point id holds the first missing
        // child's id, and its resource name goes into the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Expects the binding made by inflateBinding; any other ViewBinding type fails the cast with a
     * ClassCastException.
     */
    override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
        return MenuItemViewHolder(binding as MenuItemBinding)
    }


    override fun toString(): String {
        return "BtmMenuItem(isLast=$isLast, isFirst=$isFirst, menuItem=$menuItem, language=$language)"
    }

}
