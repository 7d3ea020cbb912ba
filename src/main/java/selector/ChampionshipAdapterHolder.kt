/*
 * Binding view holder for DividerItem rows using DividerItemBinding, adding no logic of its own.
 */
package selector

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.ui.binding.DividerItemBinding
import app.ui.selectorItems.DividerItem

class ChampionshipAdapterHolder(binding: DividerItemBinding) : BindingViewHolder<DividerItem, DividerItemBinding>(binding)
