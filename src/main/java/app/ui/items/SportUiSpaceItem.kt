/*
 * A list row for a sport within a UISpace, inflated into a ConstraintLayout with an icon and a
 * name and bound by SportViewHolder. Rows are the same item when sport is equal and uiSpace is the
 * very same instance. They are the same content when the sport ids match.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.factories.SportViewHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.SportUiSpaceItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.work.api.model.Sport
import com.work.app.model.UISpace

class SportUiSpaceItem(val sport: Sport, val uiSpace: UISpace) : BindingItem<ViewBinding>() {
  override
  fun isItemTheSame(item: FlexibleItem): Boolean {
    if (item !is SportUiSpaceItem) return false

    // Using === on uiSpace means an equal but separate UISpace instance counts as a different row.
    return item.sport == sport && item.uiSpace === uiSpace
  }

  override
  fun isContentTheSame(item: FlexibleItem): Boolean {
    if (item !is SportUiSpaceItem) return false

    // Comparing ids only means a sport whose other fields changed keeps reporting the same
    // content.
    return item.sport.id == sport.id
  }

  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
    val rootView = inflater.inflate(2131558569, parent, false)
    val root = rootView as ConstraintLayout
    var id = 2131362608
    val view0 = ViewBindings.findChildViewById(rootView, id) as AppCompatImageView?
    if (view0 != null) {
      id = 2131362609
      val view1 = ViewBindings.findChildViewById(rootView, id) as AppCompatTextView?
      if (view1 != null) {
        // Here the two children come first, and the root ConstraintLayout fills the last two
        // binding slots.
        return SportUiSpaceItemBinding(view0, view1, root, root)
      }
    }
    // `id` names whichever lookup returned null: the icon's id if the icon is missing, otherwise
    // the name's id.
    throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
  }

  override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
    return SportViewHolder(binding as SportUiSpaceItemBinding)
  }
}
