/*
 * A list row with an info text, a name text, a fixed icon resource and a fixed style. It is
 * inflated with four required children and bound by TextIconBinder. isItemTheSame compares all
 * four fields, while isContentTheSame compares only nameTW.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.factories.TextIconBinder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.TextInfoItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.work.app.model.textWrapper.TextWrapper

class TextInfoItem(val info: TextWrapper, val nameTW: TextWrapper) : BindingItem<ViewBinding>() {
  /**
   * iconRes and style hold the same constant for every instance, so they never make two rows
   * differ; only info and nameTW can.
   */
  val iconRes = 2131231173
  val style = 0

  override fun isItemTheSame(item: FlexibleItem): Boolean {
    if (item !is TextInfoItem) return false

    return item.info == info && item.nameTW == nameTW && item.iconRes == iconRes && item.style == style
  }

  override fun isContentTheSame(item: FlexibleItem): Boolean {
    if (item !is TextInfoItem) return false

    // A row whose info changed but whose name did not still reports unchanged content.
    return item.nameTW == nameTW
  }

  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
    val root = inflater.inflate(2131558564, parent, false)
    // Each lookup sets `id` first, so the thrown message names the first missing child. For
    // example, if the first two children exist, it names the third id.
    var id = 2131362251
    val view = ViewBindings.findChildViewById(root, id) as AppCompatTextView?
    if (view != null) {
      id = 2131362273
      val view1 = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
      if (view1 != null) {
        id = 2131362401
        val view2 = ViewBindings.findChildViewById(root, id) as AppCompatTextView?
        if (view2 != null) {
          id = 2131362516
          val view3 = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
          if (view3 != null) {
            // The root is cast to ConstraintLayout only after all four children are found, so a
            // missing child is reported before any cast failure.
            val layout = root as ConstraintLayout
            return TextInfoItemBinding(layout, view, view1, view2, view3)
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
  }

  override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
    return TextIconBinder(binding as TextInfoItemBinding)
  }
}
