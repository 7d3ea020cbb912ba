/*
 * Ties PlainRowItem to PlainRowBinding as a view holder with no binding behavior of its own.
 */
package app.factories

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.ui.binding.PlainRowBinding
import app.ui.items.PlainRowItem

class PlainItemHolder2(binding: PlainRowBinding) :
    BindingViewHolder<PlainRowItem, PlainRowBinding>(binding)
