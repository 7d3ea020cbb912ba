/*
 * Ties CardItem to CardBinding as a view holder with no binding behavior of its own.
 */
package app.factories

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.ui.binding.CardBinding
import app.ui.items.CardItem

class PlainItemHolder3(binding: CardBinding) :
    BindingViewHolder<CardItem, CardBinding>(binding)
