/*
 * A single shared list row that carries no data, is always selectable, and is inflated from its
 * own layout and bound by PlainItemHolder.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import app.factories.PlainItemHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.ui.binding.PlainRowBinding
import android.view.LayoutInflater
import android.view.ViewGroup

object EmptyStateItem : BindingItem<ViewBinding>() {
  val selectable: Boolean = true

  override fun isSelectable(): Boolean {
    return selectable
  }

  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
    val root = inflater.inflate(2131558510, parent, false)
    // The inflated root fills both slots of PlainRowBinding. The null check keeps the binding from
    // ever receiving a null root.
    if (root != null) return PlainRowBinding(root, root)
    throw NullPointerException("rootView")
  }

  override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
    return PlainItemHolder(binding as PlainRowBinding)
  }
}
