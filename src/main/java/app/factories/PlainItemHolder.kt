/*
 * Ties EmptyStateItem to PlainRowBinding as a view holder with no binding behavior of its own.
 */
package app.factories

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.ui.binding.PlainRowBinding
import app.ui.items.EmptyStateItem

class PlainItemHolder(binding: PlainRowBinding) :
    BindingViewHolder<EmptyStateItem, PlainRowBinding>(binding)
