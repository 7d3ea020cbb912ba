/*
 * Holder for ToggleRowItem rows in a two-label layout. Each bind stores the payload when it is a
 * NavCommandListener and hides both labels while the item is expanded.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import app.bottomappbar.NavCommandListener
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.TwoLabelBinding
import app.ui.common2.setVisible

class ListenerHolder(binding: TwoLabelBinding) : BindingViewHolder<ToggleRowItem, TwoLabelBinding>(binding) {
  var listener: NavCommandListener? = null

  override fun bindWithPayloads(item: ToggleRowItem, payloads: Any?, map: HashMap<Any?, Any?>) {
    val toggleRowItem = item as ToggleRowItem
    // A null payload, or one of any other type, sets the listener back to null.
    listener = payloads as? NavCommandListener

    binding.run {
      secondLabel.setVisible(!toggleRowItem.expanded)
      firstLabel.setVisible(!toggleRowItem.expanded)
    }
  }
}
