/*
 * A list row model that holds an optional navigation command, a name text and a position. It
 * inflates its own binding after checking five children by id. The TextColorBinder it returns has
 * a NavigateClickAction set on materialButton at creation. Rows are the same item when every field
 * matches, and the same content when nameTW matches.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.factories.NavigateClickAction
import app.factories.TextColorBinder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.NameColorItemBinding
import app.ui.common2.setOnClickAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.work.app.model.colorWrapper.ColorWrapper
import com.work.app.model.colorWrapper.NoColorWrapper
import com.work.app.model.navCmd.MainNavCmd
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper

class NameColorItem(
  val navCmd: MainNavCmd?,
  val nameTW: TextWrapper,
  val position: Int,
) : BindingItem<ViewBinding>() {
  /**
   * nameColorPair and flags are fixed for every instance, so in isItemTheSame they always match.
   * Only navCmd, nameTW and position can tell two rows apart.
   */
  val nameColorPair: Pair<TextWrapper, ColorWrapper> = Pair(EmptyTextWrapper, NoColorWrapper)
  val flags = 0

  override fun isItemTheSame(item: FlexibleItem): Boolean {
    if (item !is NameColorItem) return false

    // navCmd is nullable, and == treats two null commands as equal.
    return item.nameColorPair == nameColorPair && item.navCmd == navCmd && item.nameTW == nameTW && item.position == position && item.flags == flags
  }

  override fun isContentTheSame(item: FlexibleItem): Boolean {
    if (item !is NameColorItem) return false

    return item.nameTW == nameTW
  }

  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
    // Children are looked up in a fixed order with `id` set before each lookup, so the exception
    // at the end names the first child that is missing.
    val root = inflater.inflate(2131558566, parent, false)
    var id = 2131362006
    val marker = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
    if (marker != null) {
      id = 2131362251
      val label = ViewBindings.findChildViewById(root, id) as AppCompatTextView?
      if (label != null) {
        id = 2131362273
        val label2 = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
        if (label2 != null) {
          id = 2131362401
          val labelArrow = ViewBindings.findChildViewById(root, id) as AppCompatTextView?
          if (labelArrow != null) {
            id = 2131362516
            val label2Arrow = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
            if (label2Arrow != null) {
              // The root ConstraintLayout is passed as both the first and the last argument.
              val layout = root as ConstraintLayout
              return NameColorItemBinding(layout, label, label2, labelArrow, label2Arrow, layout)
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
  }

  override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
    binding as NameColorItemBinding
    val holder = TextColorBinder(binding.run { this })
    val clickAction = NavigateClickAction(holder)
    // The click action is attached once here, when the holder is created, rather than on each
    // bind.
    binding.materialButton.setOnClickAction(clickAction)
    return holder
  }
}
