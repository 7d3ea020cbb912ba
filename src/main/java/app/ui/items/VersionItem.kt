/*
 * List item for a version line. It inflates a FrameLayout root with one required text child and
 * passes the fixed versionName and the visible flag to VersionItemHolder.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.binding.BindingViews
import app.factories.VersionItemHolder
import app.list.BindingItem
import app.ui.binding.VersionBinding

class VersionItem(
    val visible: Boolean
) : BindingItem<VersionBinding>() {

    /**
     * versionName is a literal held by the item, and this class declares no comparison overrides
     * of its own.
     */
    val versionName = "114.0"

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): VersionBinding {
        val view = inflater.inflate(2131558507, parent, false)
        // The root is cast before the child lookup here, so a root of another type fails with
        // ClassCastException before any missing-view check.
        val layout = view as FrameLayout
        val versionView = BindingViews.findChildView(2131362794, view) as AppCompatTextView?
        if (versionView == null) {
            val resourceName = view.resources.getResourceName(2131362794)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return VersionBinding(layout, versionView)
    }

    override fun createViewHolder(binding: VersionBinding) =
        VersionItemHolder(binding, versionName, visible)
}
