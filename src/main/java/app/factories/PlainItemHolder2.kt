package app.factories

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.ui.binding.PlainRowBinding2
import app.ui.items.PlainRowItem

class PlainItemHolder2(binding: ViewBinding) :
    BindingViewHolder<PlainRowItem, PlainRowBinding2>(binding)
