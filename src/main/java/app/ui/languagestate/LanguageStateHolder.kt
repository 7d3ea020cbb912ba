/*
 * Binds a FilterChipItem to a language chip row, preferring a newer item found in the payloads
 * under the item's diff key. Each bind stores the item's action and the callback, cast to
 * FilterCallbacks, in public fields, then sets the chip label.
 */
package app.ui.languagestate

import app.list.BindingViewHolder
import app.list.FlexibleItem
import androidx.viewbinding.ViewBinding
import databinding.ItemLanguageStateBinding
import app.diff.DiffKeys
import app.filter.FilterCallbacks
import app.ui.items.FilterChipItem
import ui.matches.FavouriteMatchesAction

class LanguageStateHolder(binding: ItemLanguageStateBinding) : BindingViewHolder<FilterChipItem, ItemLanguageStateBinding>(binding) {

    var action: FavouriteMatchesAction? = null
    var selectionCallback: FilterCallbacks? = null

    override fun bindWithPayloads(item: FilterChipItem, callback: Any?, payloads: HashMap<Any?, Any?>) {
        var model = item as FilterChipItem
        // a newer item passed in the payloads replaces the bound one
        val updated = payloads[DiffKeys.keyOf(model)] as? FilterChipItem
        if (updated != null) {
            model = updated
        }
        action = model.action
        // A null callback, or one that is not FilterCallbacks, sets this field to null, so the
        // field always reflects the most recent bind.
        selectionCallback = callback as? FilterCallbacks
        (binding as ItemLanguageStateBinding).chipView.applyModel(model.label)
    }
}
