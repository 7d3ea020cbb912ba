package app.factories

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.ui.binding.EmptyItemBinding
import app.ui.items.EmptyStateItem2

/**
 * Adds no binding logic of its own to the base holder.
 */
class EmptyItemHolder(binding: ViewBinding) :
    BindingViewHolder<EmptyStateItem2, EmptyItemBinding>(binding)
