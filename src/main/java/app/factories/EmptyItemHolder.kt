/*
 * Ties EmptyStateItem2 to EmptyStateBinding as a view holder with no binding behavior beyond the
 * base class.
 */
package app.factories

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.ui.binding.EmptyStateBinding
import app.ui.items.EmptyStateItem2

class EmptyItemHolder(binding: EmptyStateBinding) :
    BindingViewHolder<EmptyStateItem2, EmptyStateBinding>(binding)
