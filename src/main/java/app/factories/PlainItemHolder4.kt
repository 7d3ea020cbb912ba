/*
 * Ties SpacerItem to SpacerBinding as a view holder with no binding behavior of its own.
 */
package app.factories

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.ui.binding.SpacerBinding
import app.ui.items.SpacerItem

class PlainItemHolder4(binding: SpacerBinding) :
    BindingViewHolder<SpacerItem, SpacerBinding>(binding)
