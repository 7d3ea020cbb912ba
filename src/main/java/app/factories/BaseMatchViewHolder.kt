package app.factories

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.list.FlexibleItem
import com.work.api.model.Match

/**
 * Holder of a match row: keeps the match of the last bind, which its click handlers read.
 */
abstract class BaseMatchViewHolder<Item : FlexibleItem, VB : ViewBinding>(binding: VB) :
    BindingViewHolder<Item, VB>(binding) {

    @JvmField
    var match: Match? = null

    fun getString(resId: Int): String = getLocalizedText(resId)
}
