/*
 * A list row for one sport with an enabled flag. It exposes the sport through SportProvider and is
 * bound by SportItemHolder. Rows are the same item only when sport and enabled both match, and the
 * same content when the sport ids match.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.factories.SportItemHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.SportItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.work.api.model.Sport

class SportItem(
  override val sport: Sport,
  val enabled: Boolean,
) : BindingItem<ViewBinding>(), SportProvider {

  override fun isItemTheSame(item: FlexibleItem): Boolean {
    if (item !is SportItem) return false

    // A change in enabled alone makes the row a different item, not just changed content.
    return item.sport == sport && item.enabled == enabled
  }

  override fun isContentTheSame(item: FlexibleItem): Boolean {
    if (item !is SportItem) return false

    // Only ids are compared, so a sport whose other fields changed still reports the same content.
    return item.sport.id == sport.id
  }

  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
    val root = inflater.inflate(2131558568, parent, false)
    // The root cast happens before the child lookups, so a root that is not a FrameLayout throws
    // ClassCastException first.
    val layout = root as FrameLayout
    var id = 2131362608
    val icon = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
    if (icon != null) {
      id = 2131362609
      val name = ViewBindings.findChildViewById(root, id) as AppCompatTextView?
      if (name != null) {
        // The root FrameLayout fills the first two binding slots, followed by the icon and the
        // name.
        return SportItemBinding(layout, layout, icon, name)
      }
    }
    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
  }

  override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
    return SportItemHolder(binding as SportItemBinding)
  }
}
