/*
 * A single shared list row with no data. It inflates a placeholder layout and requires an image
 * child and a text child to be present. createViewHolder creates the ActionBinder first, because
 * the ViewClickAction set on the container is built from that holder.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.factories.ActionBinder
import app.factories.ViewClickAction
import app.list.BindingItem
import app.list.BindingViewHolder
import app.ui.binding.ImagePlaceholderItemBinding
import app.ui.common2.setOnClickAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

object ImagePlaceholderItem : BindingItem<ViewBinding>() {

  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
    val root = inflater.inflate(2131558565, parent, false)
    var id = 2131362302
    val view = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
    if (view != null) {
      id = 2131362303
      val view2 = ViewBindings.findChildViewById(root, id) as AppCompatTextView?
      if (view2 != null) {
        // The root ConstraintLayout fills both binding slots.
        val layout = root as ConstraintLayout
        return ImagePlaceholderItemBinding(layout, layout)
      }
    }
    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
  }

  override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
    binding as ImagePlaceholderItemBinding
    // binding.run { this } yields the binding itself.
    val holder = ActionBinder(binding.run { this })
    val clickAction = ViewClickAction(holder)
    // The click action is set once, when the holder is created, not on each bind.
    binding.container.setOnClickAction(clickAction)
    return holder
  }
}
